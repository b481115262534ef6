/*
 * Binds each profile entry in the list to an item_girls card showing its image, name and country,
 * and makes the card's join control open ListSecondActivity. The list is held by reference, so
 * count and contents follow whatever the owning activity put into it. Entries named "ads" report
 * view type 1, but every type is inflated into the same GirlViewHolder.
 */
package com.global.video.vcall.MyActivity;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.global.video.vcall.Model.Girls_Model;
import com.global.video.vcall.R;

import java.util.ArrayList;

public class LiveList_Adapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>
{

    public final LiveListActivity activity;
    public final ArrayList<Girls_Model> girlsModelArrayList;

    public LiveList_Adapter(LiveListActivity activity, ArrayList<Girls_Model> girlsModelArrayList)
    {
        this.activity = activity;
        this.girlsModelArrayList = girlsModelArrayList;
    }

    @Override
    public int getItemViewType(int position)
    {
        // Every entry's name must be non-null or equals throws here.
        return girlsModelArrayList.get(position).name.equals("ads") ? 1 : 0;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
    {
        // viewType is ignored, so the instanceof check in onBindViewHolder holds for every holder
        // this adapter creates.
        return new GirlViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_girls, parent, false));

    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position)
    {
        if (holder instanceof GirlViewHolder)
        {
            GirlViewHolder girlViewHolder = ((GirlViewHolder) holder);

            girlViewHolder.profileImage.setImageResource(girlsModelArrayList.get(position).profile);
            String country = girlsModelArrayList.get(position).country;
            girlViewHolder.countryText.setText(country);
            String name = girlsModelArrayList.get(position).name;
            girlViewHolder.nameText.setText(name);

            // A fresh listener replaces the one from the view's previous position on every bind;
            // the Intent carries no extras, so every card opens the same screen.
            girlViewHolder.joinButton.setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View v)
                {
                    Intent intent = new Intent(LiveList_Adapter.this.activity, ListSecondActivity.class);
                    activity.startActivity(intent);
                }
            });
        }

    }

    @Override
    public int getItemCount()
    {
        return girlsModelArrayList.size();
    }


    public final class GirlViewHolder extends RecyclerView.ViewHolder
    {
        public final ImageView profileImage;
        public final TextView nameText, countryText;
        public final LinearLayout joinButton;

        /**
         * Looks up the card's views once per holder so binding only sets values; each id must
         * exist in item_girls or the later setters throw NullPointerException.
         */
        public GirlViewHolder(View itemView)
        {
            super(itemView);
            profileImage = itemView.findViewById(R.id.imagegirl);
            ImageView countryImage = itemView.findViewById(R.id.imgcountry);
            nameText = itemView.findViewById(R.id.tvName);
            countryText = itemView.findViewById(R.id.tvcountryName);
            joinButton = itemView.findViewById(R.id.tvJoin);

        }

    }
}
