/*
 * Shows a splash screen for three seconds and then moves on to BairnParentActivity. On creation it
 * colors the status bar, stores the app type in the session, picks the title text from that type
 * and starts zoom animations on the image and title. A delayed task posted to a Handler then
 * starts the next activity and finishes the splash, so back does not return here.
 */
package com.syvotro.bairntrial;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.syvotro.bairntrial.bairnParent.BairnParentActivity;
import com.syvotro.bairntrial.helper.SessionManager;

public class SplashActivity extends AppCompatActivity {

    private static final String TAG = SplashActivity.class.getSimpleName();
    /**
     * Created in onCreate and read again inside the delayed task, so it must stay a field.
     */
    SessionManager sessionManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);


        // Delay in milliseconds: 3000 ms gives 3 seconds before the next screen opens.
        int SPLASH_TIME_OUT = 3000;
        // The status bar color API needs API 21 (Lollipop), and the flag lets the color take
        // effect.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Changing Status Bar Colour
            Window window = getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(getResources().getColor(R.color.color_blue_grey_d900));
        }

        // Session manager
        sessionManager = new SessionManager(this);

        // App Type: 1 = professional, 2 = trial
        sessionManager.setAppType(2);


        ImageView kidImage = findViewById(R.id.kid_image);
        TextView appName = findViewById(R.id.app_name);

        Log.e(TAG, "App typ: " + sessionManager.getAppType());
        // Type 1 and type 2 each pick their own title string; any other value keeps the text from
        // the layout.
        if (sessionManager.getAppType() == 1) {
            appName.setText(R.string.app_name_bairn_professionals);
        } else if (sessionManager.getAppType() == 2) {
            appName.setText(R.string.app_name_trial);
        }


        // The image zooms in while the title zooms out, both starting at the same time.
        Animation zoomIn = AnimationUtils.loadAnimation(this, R.anim.zoom_in);
        Animation zoomOut = AnimationUtils.loadAnimation(this, R.anim.zoom_out);

        assert kidImage != null;
        kidImage.startAnimation(zoomIn);
        assert appName != null;
        appName.startAnimation(zoomOut);


        // A Handler made without arguments posts to the current thread's looper, here the main
        // thread, so run executes on the UI thread after the delay.
        new Handler().postDelayed(new Runnable() {

            /*
             * Showing splash screen with a timer.
             */

            @Override
            public void run() {
                // Both known types start the same activity and any other type starts none; finish
                // runs in every case.
                if (sessionManager.getAppType() == 1) {
                    // This method will be executed once the timer is over

                    Intent i = new Intent(SplashActivity.this, BairnParentActivity.class);
                    startActivity(i);
                } else if (sessionManager.getAppType() == 2) {

                    Intent i = new Intent(SplashActivity.this, BairnParentActivity.class);
                    startActivity(i);
                }
                // close this activity
                finish();

            }
        }, SPLASH_TIME_OUT);

    }


}
