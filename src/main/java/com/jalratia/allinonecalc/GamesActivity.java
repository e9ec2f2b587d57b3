/*
 * Lists a set of web games as buttons and opens the chosen one in a Custom Tab styled to the app.
 * onCreate looks up every game button and makes the activity their click listener. onClick maps
 * the clicked button's id to a game page URL stored in mUrl, then openGame reads mUrl and launches
 * it. mUrl is the only state passed between the two, so openGame must run after onClick has set
 * it.
 */
package com.jalratia.allinonecalc;

import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import androidx.browser.customtabs.CustomTabsIntent;

public class GamesActivity extends AppCompatActivity implements View.OnClickListener{

    /**
     * Starts as the site's home page; every click overwrites it before openGame reads it, so this
     * initial value is read only if openGame runs before any click.
     */
    public String mUrl = "https://www.gamezop.com/?id=YOUR_PARTNER_ID";

    public Button mSudokuButton;
    public Button mBouncyButton;
    public Button mTictactoeButton;
    public Button mMemoryMatchButton;
    public Button mChessButton;
    public Button m2048Button;
    public Button mPoolButton;
    public Button mCricketButton;
    public Button mSnakeButton;
    public Button mFallingThroughButton;
    public Button mBubbleWipeoutButton;
    public Button mBricksButton;
    public Button mRolloutButton;
    public Button mBottleShootButton;
    public Button mTowertwistButton;

    public Toolbar toolbar;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_games);
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        toolbar.setTitle(R.string.games_label);
        setSupportActionBar(toolbar);

        mSudokuButton = (Button) findViewById(R.id.sudoku);
        mBouncyButton = (Button) findViewById(R.id.bouncy);
        mTictactoeButton = (Button) findViewById(R.id.tictactoe);

        // All fifteen buttons share this one listener, so adding a game means finding its button
        // here and adding a matching case in onClick.
        mSudokuButton.setOnClickListener(this);
        mBouncyButton.setOnClickListener(this);
        mTictactoeButton.setOnClickListener(this);

        mMemoryMatchButton = (Button) findViewById(R.id.memorymatch);
        mChessButton = (Button) findViewById(R.id.chess);
        m2048Button = (Button) findViewById(R.id.g2048);

        mMemoryMatchButton.setOnClickListener(this);
        mChessButton.setOnClickListener(this);
        m2048Button.setOnClickListener(this);

        mPoolButton = (Button) findViewById(R.id.pool);
        mCricketButton = (Button) findViewById(R.id.cricket);
        mSnakeButton = (Button) findViewById(R.id.snake);

        mPoolButton.setOnClickListener(this);
        mCricketButton.setOnClickListener(this);
        mSnakeButton.setOnClickListener(this);

        mFallingThroughButton = (Button) findViewById(R.id.fallingthrough);
        mBubbleWipeoutButton = (Button) findViewById(R.id.bubble_wipeout);
        mBricksButton = (Button) findViewById(R.id.bricks);

        mFallingThroughButton.setOnClickListener(this);
        mBubbleWipeoutButton.setOnClickListener(this);
        mBricksButton.setOnClickListener(this);

        mRolloutButton = (Button) findViewById(R.id.rollout);
        mBottleShootButton = (Button) findViewById(R.id.bottleshoot);
        mTowertwistButton = (Button) findViewById(R.id.tower_twist);

        mRolloutButton.setOnClickListener(this);
        mBottleShootButton.setOnClickListener(this);
        mTowertwistButton.setOnClickListener(this);
    }


    public final void openGame() {
        CustomTabsIntent.Builder builder = new CustomTabsIntent.Builder();
        // The toolbar color is given as a hex string and parsed to an ARGB int; parseColor throws
        // on a string it cannot parse.
        builder.setToolbarColor(Color.parseColor("#212e4e"));
        // The app's own slide animations play as the tab opens, and the platform's
        // slide-in-left/slide-out-right pair plays when the user goes back, so the motion reverses
        // on exit.
        builder.setStartAnimations(this, R.anim.slide_in_right, R.anim.slide_out_left);
        builder.setExitAnimations(this, android.R.anim.slide_in_left, android.R.anim.slide_out_right);
        CustomTabsIntent tabsLauncher = builder.build();
        // The builder settings above only change how the tab looks and animates; the page itself
        // comes from whatever onClick last stored in mUrl.
        tabsLauncher.launchUrl(this,Uri.parse(mUrl));
    }

    @Override
    public void onClick(View v) {
        // Each case swaps in one game's page. These ids must match the ones registered in
        // onCreate, or the click falls through to the default case.
        switch(v.getId()){
            case R.id.sudoku:
                mUrl = "https://www.gamezop.com/g/SJgx126Qc0H?id=YOUR_PARTNER_ID";
                break;
            case R.id.bouncy:
                mUrl = "https://www.gamezop.com/g/H1Tz6z1Dqym?id=YOUR_PARTNER_ID";
                break;
            case R.id.tictactoe:
                mUrl = "https://www.gamezop.com/g/H1WmafkP9JQ?id=YOUR_PARTNER_ID";
                break;
            case R.id.memorymatch:
                mUrl = "https://www.gamezop.com/g/HkmMITNQ0l?id=YOUR_PARTNER_ID";
                break;
            case R.id.chess:
                mUrl = "https://www.gamezop.com/g/rkAXTzkD5kX?id=YOUR_PARTNER_ID";
                break;
            case R.id.g2048:
                mUrl = "https://www.gamezop.com/g/NyM_JGWcx?id=YOUR_PARTNER_ID";
                break;
            case R.id.pool:
                mUrl = "https://www.gamezop.com/g/rJiWkhaQ9CS?id=YOUR_PARTNER_ID";
                break;
            case R.id.cricket:
                mUrl = "https://www.gamezop.com/g/HJP4afkvqJQ?id=YOUR_PARTNER_ID";
                break;
            case R.id.snake:
                mUrl = "https://www.gamezop.com/g/SkQwnwnbK?id=YOUR_PARTNER_ID";
                break;
            case R.id.fallingthrough:
                mUrl = "https://www.gamezop.com/g/ByGqEfCXa?id=YOUR_PARTNER_ID";
                break;
            case R.id.bubble_wipeout:
                mUrl = "https://www.gamezop.com/g/H1AN6fkwqJ7?id=YOUR_PARTNER_ID";
                break;
            case R.id.bricks:
                mUrl = "https://www.gamezop.com/g/BJ9bvzIKdJl?id=YOUR_PARTNER_ID";
                break;
            case R.id.rollout:
                mUrl = "https://www.gamezop.com/g/HkRMTzJDck7?id=YOUR_PARTNER_ID";
                break;
            case R.id.bottleshoot:
                mUrl = "https://www.gamezop.com/g/B1fSpMkP51m?id=YOUR_PARTNER_ID";
                break;
            case R.id.tower_twist:
                mUrl = "https://www.gamezop.com/g/HJT46GkPcy7?id=YOUR_PARTNER_ID";
                break;
            // Any other view id reopens the site's home page rather than leaving the previous
            // game's URL in place.
            default:
                mUrl = "https://www.gamezop.com/?id=YOUR_PARTNER_ID";
        }
        // Runs for every click, including the default case, so a click always opens some page.
        openGame();
    }
}
