/*
 * Builds a deck of profile cards from fixed parallel arrays, shuffles it, repeats it to 60 entries
 * and shows it in a CardStackView configured here. The adapter is created at once but attached
 * only after AdapterLoadTask waits 2000 ms on a worker thread and posts AdapterApplyTask back,
 * which also hides the shimmer placeholder. Back presses and ivBack register a callback that opens
 * MainActivity and finishes this screen, then show an interstitial.
 */
package com.global.video.vcall.MyActivity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.global.video.vcall.Model.Girls_Model;
import com.global.video.vcall.R;
import com.global.video.vcall.ads.AdShower;
import com.global.video.vcall.ads.AdsManager;
import com.yuyakaido.android.cardstackview.CardStackLayoutManager;
import com.yuyakaido.android.cardstackview.CardStackListener;
import com.yuyakaido.android.cardstackview.CardStackView;
import com.yuyakaido.android.cardstackview.Direction;
import com.yuyakaido.android.cardstackview.Duration;
import com.yuyakaido.android.cardstackview.StackFrom;
import com.yuyakaido.android.cardstackview.SwipeAnimationSetting;
import com.yuyakaido.android.cardstackview.SwipeableMethod;

import java.util.ArrayList;
import java.util.Collections;

public class LiveListActivity extends AppCompatActivity implements CardStackListener
{
    public CardStackLayoutManager layoutManager;
    public LiveList_Adapter adapter;
    public ShimmerFrameLayout shimmerLayout;

    public final String[] countries =
            new String[]{"Singapore", "India", "Canada", "Netherlands", "India", "Bangladesh", "USA", "Japan", "China", "Pakistan"};
    public final ArrayList<Girls_Model> girls = new ArrayList<>();
    public final int[] profileImages =
            new int[]{R.drawable.call_vid_1, R.drawable.call_vid_2, R.drawable.call_vid_3, R.drawable.call_vid_4, R.drawable.call_vid_5, R.drawable.call_vid_6, R.drawable.call_vid_7, R.drawable.call_vid_8, R.drawable.call_vid_9, R.drawable.call_vid_10};

    public final String[] names =
            new String[]{"Dessy", "Monalisha", "Kiyara", "Savannah", "Weally", "Somyaa", "jenifar", "Kinsley", "Poonam", "Delly"};
    public final String[] phoneNumbers =
            new String[]{"25-954-865-132", "45-985-612-475", "95-658-452-358", "72-948-742-150", "03-526-950-604", "12-254-620-751", "90-621-032-451", "32-120-487-774", "27-221-005-621", "01-844-598-228"};
    /**
     * Holds a fixed 10-entry copy of the shuffled deck that serves as the source for repeating it.
     */
    public final ArrayList<Girls_Model> adsGirls = new ArrayList<>();


    public final String[] videoNames =
            new String[]{"call_vid_1", "call_vid_2", "call_vid_3", "call_vid_4", "call_vid_5", "call_vid_6", "call_vid_7", "call_vid_8", "call_vid_9", "call_vid_10",};

    @Override
    public void onCreate(final Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_live_list);
        AdShower.showBannerAd(this);


        // Index i of every array feeds the same card, so each array needs at least
        // videoNames.length entries or this loop throws ArrayIndexOutOfBoundsException.
        for (int i = 0; i < videoNames.length; i++)
        {
            Girls_Model girl = new Girls_Model();
            girl.vidName = videoNames[i];
            girl.name = names[i];
            girl.country = countries[i];
            girl.profile = profileImages[i];
            girl.number = phoneNumbers[i];
            girls.add(girl);

        }


        // Shuffling before the copies are made gives every repeat the same order, e.g. positions
        // 0, 10, 20 through 50 all show the same card.
        Collections.shuffle(girls);

        Girls_Model girls_model = new Girls_Model();
        girls_model.name = "ads";
        // Repeat the shuffled list so the card stack holds more cards
        adsGirls.addAll(girls);
        // Each call appends exactly 10 references because adsGirls stays at 10, taking girls from
        // 10 to 60; appending girls to itself would double it instead (10, 20, 40…).
        girls.addAll(adsGirls);
        girls.addAll(adsGirls);
        girls.addAll(adsGirls);
        girls.addAll(adsGirls);
        girls.addAll(adsGirls);


        CardStackView stackView = findViewById(R.id.card_stack_view);

        shimmerLayout = findViewById(R.id.shimmercard);

        // The adapter keeps this same list, so it reports 60 items; it must be assigned before the
        // loader thread starts because AdapterApplyTask reads activity.adapter.
        adapter = new LiveList_Adapter(LiveListActivity.this, girls);
        // Passing this as the listener routes the stack's card events to the callbacks below.
        layoutManager = new CardStackLayoutManager(this, this);


        layoutManager.setStackFrom(StackFrom.None);
        layoutManager.setVisibleCount(2);
        layoutManager.setTranslationInterval(1.0f);
        layoutManager.setScaleInterval(1.0f);
        layoutManager.setSwipeThreshold(0.0f);
        layoutManager.setMaxDegree(30.0f);
        layoutManager.setCanScrollHorizontal(true);
        layoutManager.setCanScrollVertical(true);
        layoutManager.setSwipeableMethod(SwipeableMethod.Manual);
        layoutManager.setSwipeAnimationSetting(new SwipeAnimationSetting.Builder().setDirection(Direction.Right).setDuration(Duration.Normal.duration).build());
        stackView.setLayoutManager(layoutManager);


        // The shimmer shows for about two seconds, until the posted task attaches the adapter.
        new Thread(new AdapterLoadTask(this, stackView)).start();

    }


    /**
     * All the card callbacks have empty bodies, so drags, swipes, rewinds and cancels trigger
     * nothing here.
     */
    @Override
    public void onCardDragging(Direction direction, float ratio)
    {

    }

    @Override
    public void onCardSwiped(Direction direction)
    {

    }

    @Override
    public void onCardRewound()
    {

    }

    @Override
    public void onCardCanceled()
    {

    }

    @Override
    public void onCardAppeared(View view, int position)
    {

    }

    @Override
    public void onCardDisappeared(View view, int position)
    {

    }

    /**
     * Delegates so this control and the system back key share the same ad-then-MainActivity path.
     */
    public void ivBack(View view)
    {
        onBackPressed();
    }

    /**
     * super.onBackPressed is not called, so back does not close the screen by itself; the callback
     * is registered before the interstitial is requested.
     */
    @Override
    public void onBackPressed()
    {
        AdsManager.setOnAdCloseListener(() ->
        {
            startActivity(new Intent(LiveListActivity.this, MainActivity.class));
            finish();
        });
        AdsManager.showInterstitialAd(LiveListActivity.this);
    }
}
