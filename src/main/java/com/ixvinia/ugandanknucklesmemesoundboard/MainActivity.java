/*
 * Plays a sound clip on each button press and shows an animated image at a random spot inside the
 * scroll view while the clip plays. onCreate loads a banner ad, finds the image and the scroll
 * view, and hides the image. Each handler passes a raw sound id to buttonFunc. buttonFunc starts a
 * new MediaPlayer, then places and reveals the image through setupForAnimation and starts its
 * frames through keyAnim. When the clip ends, a completion listener frees the player and hides the
 * image through resetAnim. The image and scroll view fields are set in onCreate, so every other
 * method depends on it having run first.
 */
package com.ixvinia.ugandanknucklesmemesoundboard;

import android.graphics.drawable.AnimationDrawable;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.ScrollView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

import java.util.Random;

public class MainActivity extends AppCompatActivity {
    Button knucklesFlyingImg;
    /**
     * Holds the frame animation of the latest press; each keyAnim call replaces it with the
     * drawable it has just set as the background.
     */
    AnimationDrawable anim;
    ScrollView scroll;
    private AdView mAdView;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        //--------------------ADD setup
        MobileAds.initialize(this,"ca-app-pub-0000000000000000~0000000000");
        mAdView = findViewById(R.id.adView);
        // An empty request with default settings is enough for loadAd to fetch a banner into the
        // view taken from the layout.
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        //------------------Init references
        knucklesFlyingImg = findViewById(R.id.knucklesFly);
        // Starts fully transparent so the image stays invisible until a clip plays.
        knucklesFlyingImg.setAlpha(0);
        scroll = findViewById(R.id.scrollView);

    }
    public void keyAnim()
    {
        knucklesFlyingImg.setBackgroundResource(R.drawable.animation);
        // The background is read back after it is set, and the cast holds only if
        // R.drawable.animation is a frame animation; start then runs its frames on the button.
        anim =(AnimationDrawable) knucklesFlyingImg.getBackground();
        anim.start();
    }
    public void setupForAnimation()
    {
        Random rand = new Random();
        // nextInt returns 0 up to width minus 101, so adding 100 gives a position from 100 to
        // width minus 1. For a width of 1080 that is 100 to 1079 pixels. The y line works the same
        // way with the height.
        float x = rand.nextInt(scroll.getWidth()-100)+100;
        float y = rand.nextInt(scroll.getHeight()-100)+100;
        knucklesFlyingImg.setX(x);
        knucklesFlyingImg.setY(y);
        // The image is made visible only after it has been moved, so it never shows at its old
        // place.
        knucklesFlyingImg.setAlpha(1);

    }
    public void resetAnim()
    {
        // hide the image and move it off screen
        knucklesFlyingImg.setAlpha(0);
        // A view with alpha 0 still takes touches, so it is also moved far off screen where it
        // cannot catch clicks meant for the sound buttons.
        knucklesFlyingImg.setX(-4000);
        knucklesFlyingImg.setY(-4000);

    }

    //----------------------- BUTTONS
    public void buttonFunc(int file)
    {
        // create prepares the player from the raw resource id, so start can be called right away
        // without a separate prepare step.
        MediaPlayer mp = MediaPlayer.create(this, file);
        mp.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                // Each press makes its own player, so each one frees itself here when its clip
                // ends, before the image is hidden again.
                mp.reset();
                mp.release();
                resetAnim();
            }
        });
        // setupForAnimation must run before keyAnim so the image is already placed and visible
        // when its frames begin.
        mp.start();
        setupForAnimation();
        keyAnim();

    }
    //--------------------Buttons
    public void actionIsComing(View view)
    {
        // Each handler below has the public void (View) shape that an XML onClick attribute needs,
        // and it only passes its own raw sound id to buttonFunc.
        buttonFunc(R.raw.action_is_coming);


    }
    public void bamboozleFunc(View view)
    {
        buttonFunc(R.raw.bamboozle_new_file);

    }
    public void clickingFunc(View view)
    {
        buttonFunc(R.raw.clicking_new_file);

    }
    public void doUknow(View view)
    {
        buttonFunc(R.raw.do_u_know_the_way);

    }
    public void heDoesNot(View view)
    {
        buttonFunc(R.raw.he_does_not_know_the_way);

    }
    public void honoredGuest(View view)
    {
        buttonFunc(R.raw.honored_guest);

    }
    public void purpose(View view)
    {
        buttonFunc(R.raw.i_am_lost_without_purpose);

    }
    public void powered(View view)
    {
        buttonFunc(R.raw.i_am_powered_by_the_devil);

    }
    public void marry(View view)
    {
        buttonFunc(R.raw.i_can_marry_you_my_brodda);

    }
    public void longBeenGone(View view)
    {
        buttonFunc(R.raw.i_have_long_been_gone_but_today_i_am_back_with_you);

    }
    public void freez(View view)
    {
        buttonFunc(R.raw.i_never_freez);

    }
    public void teachYouTheWay(View view)
    {

        buttonFunc(R.raw.i_will_teach_u_the_way);

    }
    public void imposter(View view)
    {
        buttonFunc(R.raw.imposter);

    }
    public void intenseSucc(View view)
    {
        buttonFunc(R.raw.intense_sucking_scream);

    }
    public void gayZimbabwe(View view)
    {
        buttonFunc(R.raw.it_is_never_gay_in_zimbabwe);

    }
    public void conquer(View view)
    {
        buttonFunc(R.raw.let_us_conquer);

    }
    public void brodda(View view)
    {
        buttonFunc(R.raw.my_brodda);

    }
    public void queen(View view)
    {
        buttonFunc(R.raw.my_queen);

    }
    public void showUsTheWayQueen(View view)
    {
        buttonFunc(R.raw.show_us_the_way_my_queen);

    }
    public void spit(View view)
    {
        buttonFunc(R.raw.spit_on_him);

    }
    public void suckingNoise(View view)
    {
        buttonFunc(R.raw.sucking_noises);

    }
    public void notTheWay(View view)
    {
        buttonFunc(R.raw.that_was_not_the_way_broddas);

    }
    public void commanderEvolved(View view)
    {
        buttonFunc(R.raw.the_commander_has_evolved);

    }
    public void queenLied(View view)
    {
        buttonFunc(R.raw.the_queen_has_lied_to_us);

    }
    public void queenBack(View view)
    {

        buttonFunc(R.raw.the_queen_is_back_my_broddas);

    }
    public void thisIsTheQueen(View view)
    {
        buttonFunc(R.raw.this_is_the_queen);

    }
    public void verySacredDevil(View view)
    {
        buttonFunc(R.raw.this_is_very_sacred_devil);

    }
    public void youDoNotKnow(View view)
    {
        buttonFunc(R.raw.u_do_not_know_the_way);

    }
    public void protectedDevilPower(View view)
    {
        buttonFunc(R.raw.we_are_protected_by_the_devils_power);

    }
    public void mustHelpQueen(View view)
    {
        buttonFunc(R.raw.we_must_help_our_queen);

    }
    public void whatHappenedBrodda(View view)
    {
        buttonFunc(R.raw.what_happened_to_my_brodda);

    }
    public void whereIsNewQueen(View view)
    {
        buttonFunc(R.raw.where_is_the_new_queen);

    }
    public void running(View view)
    {
        buttonFunc(R.raw.why_r_u_running);

    }
    public void notTheKing(View view)
    {
        buttonFunc(R.raw.you_are_not_the_king);

    }
    public void cannotEscapeDevil(View view)
    {
        buttonFunc(R.raw.you_cannot_escape_the_devil);

    }
    public void youDoNotKnowAggressive(View view)
    {
        // To add a new sound, add a raw file and a handler of this same form that calls buttonFunc
        // with the file's id.
        buttonFunc(R.raw.you_do_not_know_the_way_aggressive);

    }
}
