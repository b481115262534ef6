/*
 * Shows a Camera preview on a SurfaceView that registers itself as its own holder's callback. When
 * the surface is created, it binds and starts the preview if a camera is set. On each size or
 * format change, it stops the preview, stores the camera passed in and starts it again. The camera
 * field is shared by the constructor, setCamera and these callbacks.
 */
package com.global.video.vcall.Class;

import android.content.Context;
import android.hardware.Camera;
import android.util.Log;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import java.io.IOException;

public class VMIClass extends SurfaceView implements SurfaceHolder.Callback {

    public Camera camera;
    public final SurfaceHolder holder;

    public VMIClass(Context context, Camera camera) {
        super(context);
        this.camera = camera;
        holder = this.getHolder();
        holder.addCallback(this);
        // Older Android versions need push buffers for camera preview surfaces; newer versions set
        // this automatically and ignore the call.
        holder.setType(SurfaceHolder.SURFACE_TYPE_PUSH_BUFFERS);

    }

    public void restartPreview(Camera thecamera) {
        // With no surface yet, nothing can be bound; surfaceCreated starts the first preview.
        if (holder.getSurface() == null) return;
        try {
            camera.stopPreview();
        } catch (Exception e) {
            // ignore: tried to stop a non-existent preview
        }
        setCamera(thecamera);
        try {
            camera.setPreviewDisplay(holder);
            camera.startPreview();
        } catch (Exception e) {
            Log.d("View", "Error starting camera preview: " + e.getMessage());
        }
    }

    public void setCamera(Camera camera) {
        this.camera = camera;
    }


    @Override
    public void surfaceCreated(SurfaceHolder surfaceHolder) {
        try {
            if (camera != null) {
                camera.setPreviewDisplay(surfaceHolder);
                camera.startPreview();
            }
        } catch (IOException e) {
            Log.d("View", "Error setting camera preview: " + e.getMessage());
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder surfaceHolder, int format, int width, int height) {
        restartPreview(camera);
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder surfaceHolder) {

    }
}
