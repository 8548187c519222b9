/*
 * Hosts the app's screens inside one activity. onCreate sets up the toolbar and status bar, keeps
 * the fragment manager, toolbar and database helper in static fields, seeds the data when the
 * session asks for it, and opens a home screen chosen by app type. The int form of openFragment
 * turns a screen constant into a new fragment and passes it to the Fragment form. That form
 * removes any tracked fragments and then replaces the container's content. The navigation and
 * toolbar helpers read statics set in onCreate, so they need an instance created first and act on
 * the most recent one.
 */
package com.syvotro.bairntrial.bairnParent;

import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;

import com.syvotro.bairntrial.R;

import com.syvotro.bairntrial.fragments.AcknowledgementsFragment;
import com.syvotro.bairntrial.fragments.AddChildFragment;
import com.syvotro.bairntrial.fragments.AgeGroupFragment;
import com.syvotro.bairntrial.fragments.AssessmentWebViewFragment;
import com.syvotro.bairntrial.fragments.AssessmentsFragment;
import com.syvotro.bairntrial.fragments.BairnParentHomeFragment;
import com.syvotro.bairntrial.fragments.CategoryFragment;
import com.syvotro.bairntrial.fragments.CurrentReportFragment;
import com.syvotro.bairntrial.fragments.HomeFragment;
import com.syvotro.bairntrial.fragments.HowToUseFragment;
import com.syvotro.bairntrial.fragments.QuestionFragment;
import com.syvotro.bairntrial.fragments.QuestionsDetailsFragment;
import com.syvotro.bairntrial.fragments.TermsAndConditionsFragment;
import com.syvotro.bairntrial.fragments.UpdateChildFragment;
import com.syvotro.bairntrial.fragments.VersionComparisinFragment;
import com.syvotro.bairntrial.helper.DatabaseHandler;
import com.syvotro.bairntrial.helper.SessionManager;
import com.syvotro.bairntrial.utils.AppData;
import com.syvotro.bairntrial.utils.Constants;

import java.util.ArrayList;

/**
 * The app's host: seeds the question bank on first start and hosts every screen in
 * R.id.container_body. Navigation goes through the static openFragment methods, so fragments can
 * switch screens without holding a reference to this activity.
 */
public class BairnParentActivity extends AppCompatActivity {

    private static final String TAG = BairnParentActivity.class.getSimpleName();
    private static int backCount;
    /**
     * Static and reassigned on every onCreate, so calling openFragment or destroyFragment before
     * any onCreate dereferences null.
     */
    private static FragmentManager fragmentManager;
    /**
     * Shared by openFragment and destroyFragment; each begins a fresh transaction and overwrites
     * this one, so it only holds the latest.
     */
    private static FragmentTransaction fragmentTransaction;
    private static Fragment previousFragment;
    private static DatabaseHandler db;
    private static Toolbar toolbar;
    /**
     * Emptied by reassigning a new list rather than clearing the old one.
     */
    private static ArrayList<Fragment> fragmentsOnStack = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // Runs after setSupportActionBar so the title lands on the toolbar.
        setTitle(R.string.app_name);
        toolbar.setTitleTextColor(getResources().getColor(R.color.color_white));


        // setStatusBarColor exists only from API 21, hence the version check.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Changing Status Bar Colour
            Window window = getWindow();
            // Without this flag the window ignores the colour set on the next line.
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(getResources().getColor(R.color.color_blue_grey_d900));
        }

        // Loading database instance
        fragmentManager = getSupportFragmentManager();
        db = DatabaseHandler.getHelper(this);

        SessionManager sessionManager = new SessionManager(this);
        // Seeding runs only while the session reports that the table has not been created.
        if (!sessionManager.isTableCreated()) {
            AppData.loadData(this, db);
        }

        // The home screen is BairnParentHomeFragment (509) for the trial type and HomeFragment
        // (500) for any other. It is never put on the back stack, so back on it leaves the
        // activity.
        if (sessionManager.getAppType() == 2) {
            openFragment(Constants.BairnParentHomeFragmentCount);
        } else {
            openFragment(Constants.HomeFragmentCount);
        }
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {

        // Returning false means no options menu is shown.
        return false;
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        return super.onOptionsItemSelected(item);
    }

    /**
     * Each call builds a new fragment instance, so a screen's state is never reused between
     * openings. A value matching no case falls through the switch and nothing opens.
     */
    public static void openFragment(int fragmentCount) {
        switch (fragmentCount) {
            case Constants.HomeFragmentCount:
                BairnParentActivity.openFragment(new HomeFragment());
                break;
            case Constants.AddChildFragmentCount:
                BairnParentActivity.openFragment(new AddChildFragment());
                break;
            case Constants.AssessmentFragmentCount:
                BairnParentActivity.openFragment(new AssessmentsFragment());
                break;
            case Constants.CategoryFragmentCount:
                BairnParentActivity.openFragment(new CategoryFragment());
                break;
            case Constants.QuestionsDetailFragmentCount:
                BairnParentActivity.openFragment(new QuestionsDetailsFragment());
                break;
            case Constants.ReportFragmentCount:
                BairnParentActivity.openFragment(new CurrentReportFragment());
                break;
            case Constants.AgeGroupFragmentCount:
                BairnParentActivity.openFragment(new AgeGroupFragment());
                break;
            case Constants.QuestionFragmentCount:
                BairnParentActivity.openFragment(new QuestionFragment());
                break;
            case Constants.AssessmentWebViewFragmentCount:
                BairnParentActivity.openFragment(new AssessmentWebViewFragment());
                break;
            case Constants.BairnParentHomeFragmentCount:
                BairnParentActivity.openFragment(new BairnParentHomeFragment());
                break;
            case Constants.UpdateChildFragmentCount:
                BairnParentActivity.openFragment(new UpdateChildFragment());
                break;
            case Constants.HowToUseFragmentCount:
                BairnParentActivity.openFragment(new HowToUseFragment());
                break;
            case Constants.AcknowledgementsFragmentCount:
                BairnParentActivity.openFragment(new AcknowledgementsFragment());
                break;
            case Constants.TermsAndConditionFragmentCount:
                BairnParentActivity.openFragment(new TermsAndConditionsFragment());
                break;
            case Constants.VersionComparisionFragmentCount:
                BairnParentActivity.openFragment(new VersionComparisinFragment());
                break;
        }
    }

    public static void openFragment(Fragment frag) {

        // Replacing fragment by new one
        backCount = 1;
        if (previousFragment != null) {
            Log.e(TAG, "Previous Fragment: " + previousFragment);
            // Destroy the previous fragment
            destroyFragment(previousFragment);
        }

        // Removing fragment from stack
        if (fragmentsOnStack.size() > 0) {
            // destroyFragment does not touch this list, so reading its size on each pass is
            // stable.
            for (int i = 0; i < fragmentsOnStack.size(); i++) {
                destroyFragment(fragmentsOnStack.get(i));
            }
            // fragment stack must be re-initialized
            fragmentsOnStack = new ArrayList<Fragment>();
        }

        // The transaction is started only after the destroy calls, because each of them replaces
        // the shared transaction field with its own.
        fragmentTransaction = fragmentManager.beginTransaction();

        // Swaps out whatever fragment currently fills container_body for frag.
        fragmentTransaction.replace(R.id.container_body, frag);

        fragmentTransaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);

        // The home screens are not added to the back stack
        if (!(frag instanceof BairnParentHomeFragment || frag instanceof HomeFragment)) {
            // Named by class, so pressing back reverses this replace. From the first screen opened
            // after a home screen, that brings the home screen back.
            fragmentTransaction.addToBackStack(frag.getClass().getName());
        }
        // commit schedules the work on the main thread rather than running it now. Committing
        // after the activity state is saved throws IllegalStateException.
        fragmentTransaction.commit();
    }

    /**
     * Commits a separate remove transaction for a single fragment. It is used by openFragment
     * before it replaces the container.
     */
    public static void destroyFragment(Fragment frag) {
        // This function is used to remove the fragment from screen if not needed.
        Log.e(TAG, "Destroy Fragment: " + frag);
        fragmentTransaction = fragmentManager.beginTransaction();
        fragmentTransaction.remove(frag);
        fragmentTransaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_CLOSE);

        fragmentTransaction.commit();
    }


    /**
     * Slides the toolbar up out of view, as the child list scrolls down.
     */
    public static void hideViews() {
        // For a 56 px toolbar this moves it to -56, fully above its slot. An acceleration factor
        // of 2 starts the slide slowly and then speeds it up.
        toolbar.animate().translationY(-toolbar.getHeight()).setInterpolator(new AccelerateInterpolator(2));
    }

    /**
     * Slides the toolbar back into view, as the child list scrolls up.
     */
    public static void showViews() {
        // Returns to translation 0 however far it was moved. The decelerating interpolator eases
        // it to a stop.
        toolbar.animate().translationY(0).setInterpolator(new DecelerateInterpolator(2));
    }

    @Override
    public void onBackPressed() {
        // Asks for the menu to be rebuilt, which calls onCreateOptionsMenu again; that still
        // returns false.
        invalidateOptionsMenu();
        super.onBackPressed();
    }

    @Override
    public void onDetachedFromWindow() {
        // Closes the helper taken in onCreate. Because the field is static, a later onCreate
        // fetches a helper again with getHelper before any other use.
        db.close();
        super.onDetachedFromWindow();
    }

}
