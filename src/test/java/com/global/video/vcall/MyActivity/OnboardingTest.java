/*
 * Walks the onboarding screens one at a time rather than as a chain: each test launches one
 * screen, taps its control, closes the house ad where the screen waits for it, and checks the
 * started class and that the screen finished. The term flag in MyPreferences decides whether
 * Country leads to Privacy or to Language, and Privacy's Agree stores that flag only once the ad
 * has closed. Privacy's text carries clickable spans that open WebPoliciesActivity on bundled
 * pages, and Profile passes the chosen avatar and the typed location on to MainActivity.
 */
package com.global.video.vcall.MyActivity;

import static com.global.video.vcall.TestSupport.app;
import static com.global.video.vcall.TestSupport.click;
import static com.global.video.vcall.TestSupport.closeHouseAd;
import static com.global.video.vcall.TestSupport.launch;
import static com.global.video.vcall.TestSupport.started;
import static com.global.video.vcall.TestSupport.startedClass;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import com.global.video.vcall.Permission.MyPreferences;
import com.global.video.vcall.R;
import com.global.video.vcall.TestSupport;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Country, Privacy, Language and Profile: the onboarding screens between FirstActivity and MainActivity. */
@RunWith(RobolectricTestRunner.class)
public class OnboardingTest {

    @Before
    public void setUp() throws Exception {
        // Runs before each test so that state from an earlier test does not carry into this one.
        TestSupport.reset();
    }

    @Test
    public void countryOpensPrivacyUntilTermsAreAgreedThenLanguage() {
        // Before the term flag is set, Country opens Privacy; once setTerm has stored it, Country
        // opens Language.
        assertEquals(PrivacyActivity.class.getName(), countryNext());
        MyPreferences.setTerm(app());
        assertEquals(LanguageActivity.class.getName(), countryNext());
    }

    private static String countryNext() {
        CountryActivity country = launch(CountryActivity.class);
        click(country, R.id.iv_world);
        closeHouseAd();
        // Country finishes whichever screen it opens.
        assertTrue(country.isFinishing());
        return startedClass(country);
    }

    @Test
    public void backOnCountryAndLanguageLeavesOnlyOnceTheAdCloses() {
        Class<?>[] screens = {CountryActivity.class, LanguageActivity.class};
        Class<?>[] targets = {FirstActivity.class, CountryActivity.class};
        for (int i = 0; i < screens.length; i++) {
            // asSubclass turns the Class<?> entry into the Activity type that launch takes.
            Activity screen = launch(screens[i].asSubclass(Activity.class));
            screen.onBackPressed();
            // Back first shows the ad, so the screen stays open until the ad is closed.
            assertFalse("the ad shows on a live screen", screen.isFinishing());
            closeHouseAd();
            assertEquals(targets[i].getName(), startedClass(screen));
            assertTrue(screen.isFinishing());
        }
    }

    @Test
    public void agreeStoresTheTermFlagAndOpensLanguage() {
        PrivacyActivity privacy = launch(PrivacyActivity.class);
        click(privacy, R.id.btn_agree);
        // The flag is still unset while the ad shows; it is stored only when the ad closes, along
        // with the move to Language.
        assertFalse(MyPreferences.isTerm(app()));

        closeHouseAd();
        assertEquals(LanguageActivity.class.getName(), startedClass(privacy));
        assertTrue(privacy.isFinishing());
        assertTrue(MyPreferences.isTerm(app()));
    }

    @Test
    public void policyAndTermsLinksOpenTheirPages() {
        PrivacyActivity privacy = launch(PrivacyActivity.class);
        // Each link loads a bundled page from the app's assets.
        assertEquals("file:///android_asset/web_privacy_policy.html", openLink(privacy, "Privacy Policy"));
        assertEquals("file:///android_asset/web_term_of_use.html", openLink(privacy, "Terms & Condition"));
    }

    /** Taps the link over this text and returns the page WebPoliciesActivity loads for it. */
    private static String openLink(PrivacyActivity privacy, String link) {
        TextView text = privacy.findViewById(R.id.text_view);
        // indexOf finds where the link's words start in the text, and the span is searched over
        // exactly their length.
        int at = text.getText().toString().indexOf(link);
        ClickableSpan[] spans = ((Spanned) text.getText()).getSpans(at, at + link.length(), ClickableSpan.class);
        // Exactly one clickable span must cover the words, or the tap would be ambiguous.
        assertEquals(1, spans.length);
        spans[0].onClick(text);
        Intent intent = started(privacy);
        assertEquals(WebPoliciesActivity.class.getName(), intent.getComponent().getClassName());
        WebPoliciesActivity page = launch(WebPoliciesActivity.class, intent);
        // The URL comes from the WebView shadow's record of the last page loaded.
        return shadowOf((WebView) page.findViewById(R.id.webview_terms)).getLastLoadedUrl();
    }

    @Test
    public void languageOpensProfile() {
        LanguageActivity language = launch(LanguageActivity.class);
        click(language, R.id.iv_english);
        closeHouseAd();
        assertEquals(ProfileActivity.class.getName(), startedClass(language));
        assertTrue(language.isFinishing());
    }

    @Test
    public void profileCarriesAvatarAndLocationToMain() {
        ProfileActivity profile = launch(ProfileActivity.class);
        // Tapping the third avatar must show only the third of the six selection marks.
        click(profile, R.id.iv_image_3);
        int[] marks = {R.id.iv_image_select_1, R.id.iv_image_select_2, R.id.iv_image_select_3,
                R.id.iv_image_select_4, R.id.iv_image_select_5, R.id.iv_image_select_6};
        for (int i = 0; i < marks.length; i++) {
            // Index 2 is the third mark, so it alone is VISIBLE and all the others are GONE.
            assertEquals("mark " + (i + 1), i == 2 ? View.VISIBLE : View.GONE,
                    profile.findViewById(marks[i]).getVisibility());
        }
        Intent main = profileNext(profile);
        // The third avatar is passed on as "ic_profile3".
        assertEquals("ic_profile3", main.getStringExtra("selected_profile"));
        // With nothing typed, the location is an empty string, not null.
        assertEquals("", main.getStringExtra("location"));

        ProfileActivity typed = launch(ProfileActivity.class);
        ((EditText) typed.findViewById(R.id.edit_user)).setText("Lyon");
        assertEquals("Lyon", profileNext(typed).getStringExtra("location"));
    }

    private static Intent profileNext(ProfileActivity profile) {
        // Next moves on only after the ad closes, then starts MainActivity and finishes the
        // profile screen.
        click(profile, R.id.tv_next);
        closeHouseAd();
        Intent main = started(profile);
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        assertTrue(profile.isFinishing());
        return main;
    }
}
