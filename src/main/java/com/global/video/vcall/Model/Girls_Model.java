/*
 * Holds one profile's fields as public data, with no methods or checks.
 */
package com.global.video.vcall.Model;

public class Girls_Model {
   public int profile;
    public String name;
  public   String number;
   public String country;
public String vidName;
}
