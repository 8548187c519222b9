/*
 * Hosts one screen area whose content is swapped between fragments chosen by a numeric code.
 * onCreate styles the toolbar and status bar, stores the fragment manager and database helper in
 * static fields, and opens the age group screen. The static openFragment(int) turns a code into a
 * new fragment and passes it to openFragment(Fragment), which first removes any recorded
 * fragments, each in its own transaction, then replaces the container content. Because the static
 * methods use the static fragmentManager, they rely on onCreate having run first.
 */
package com.syvotro.bairntrial;

import android.app.Activity;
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
import com.syvotro.bairntrial.utils.Constants;

import java.util.ArrayList;

public class AgeGroupActivity extends AppCompatActivity {

    /**
     * Tag for the log lines written when fragments are opened and removed.
     */
    private static final String TAG = AgeGroupActivity.class.getSimpleName();
    /**
     * Reset to 1 on every openFragment(Fragment) call.
     */
    private static int backCount;
    /**
     * Static, so the static openFragment and destroyFragment methods can reach it; it is assigned
     * in onCreate, and both methods fail with a NullPointerException if they are called before
     * then.
     */
    private static FragmentManager fragmentManager;
    /**
     * Shared by openFragment and destroyFragment; each of them overwrites it with a fresh
     * transaction before using it.
     */
    private static FragmentTransaction fragmentTransaction;
    /**
     * When set, openFragment removes this fragment before showing the new one.
     */
    private static Fragment previousFragment;
    /**
     * Static like the fragment fields; set in onCreate and closed in onDetachedFromWindow.
     */
    private static DatabaseHandler db;
    private Toolbar toolbar;
    /**
     * openFragment removes every fragment in this list, then swaps in a new empty list.
     */
    private static ArrayList<Fragment> fragmentsOnStack = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        setTitle(R.string.app_name);
        // Resources.getColor(int) resolves the color resource to an ARGB int for the title text.
        toolbar.setTitleTextColor(getResources().getColor(R.color.color_white));


        // Window.setStatusBarColor exists only from API 21 (Lollipop). The
        // draws-system-bar-backgrounds flag is needed for the chosen color to take effect.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Changing Status Bar Colour
            Window window = getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(getResources().getColor(R.color.color_blue_grey_d900));
        }

        // Loading database instance
        fragmentManager = getSupportFragmentManager();
        db = DatabaseHandler.getHelper(this);

        // Needs fragmentManager, assigned just above. The first screen is the age group list,
        // which openFragment keeps off the back stack, so a back press there leaves the activity.
        openFragment(Constants.AgeGroupFragmentCount);
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {

        // Returning false means no options menu is shown for this activity.
        return false;
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // No items are handled here, so selection falls through to the default handling.
        return super.onOptionsItemSelected(item);
    }

    /**
     * Each call builds a new fragment instance for the given code. A code that matches no case
     * opens nothing and leaves the current screen as it is.
     */
    public static void openFragment(int fragmentCount) {
        switch (fragmentCount) {
            case Constants.HomeFragmentCount:
                AgeGroupActivity.openFragment(new HomeFragment());
                break;
            case Constants.AddChildFragmentCount:
                AgeGroupActivity.openFragment(new AddChildFragment());
                break;
            case Constants.AssessmentFragmentCount:
                AgeGroupActivity.openFragment(new AssessmentsFragment());
                break;
            case Constants.CategoryFragmentCount:
                AgeGroupActivity.openFragment(new CategoryFragment());
                break;
            case Constants.QuestionsDetailFragmentCount:
                AgeGroupActivity.openFragment(new QuestionsDetailsFragment());
                break;
            case Constants.ReportFragmentCount:
                AgeGroupActivity.openFragment(new CurrentReportFragment());
                break;
            case Constants.AgeGroupFragmentCount:
                AgeGroupActivity.openFragment(new AgeGroupFragment());
                break;
            case Constants.QuestionFragmentCount:
                AgeGroupActivity.openFragment(new QuestionFragment());
                break;
            case Constants.AssessmentWebViewFragmentCount:
                AgeGroupActivity.openFragment(new AssessmentWebViewFragment());
                break;
            case Constants.BairnParentHomeFragmentCount:
                AgeGroupActivity.openFragment(new BairnParentHomeFragment());
                break;
            case Constants.UpdateChildFragmentCount:
                AgeGroupActivity.openFragment(new UpdateChildFragment());
                break;
            case Constants.HowToUseFragmentCount:
                AgeGroupActivity.openFragment(new HowToUseFragment());
                break;
            case Constants.AcknowledgementsFragmentCount:
                AgeGroupActivity.openFragment(new AcknowledgementsFragment());
                break;
            case Constants.TermsAndConditionFragmentCount:
                AgeGroupActivity.openFragment(new TermsAndConditionsFragment());
                break;
            case Constants.VersionComparisionFragmentCount:
                AgeGroupActivity.openFragment(new VersionComparisinFragment());
                break;
        }
    }

    /**
     * Shows frag in R.id.container_body. Any recorded fragments are removed first, then one
     * replace transaction is committed; for example, opening QuestionFragment adds a back stack
     * entry named with its class name, so back returns to the screen that was showing before.
     */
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
            // The size is read on every pass, and each entry is removed in a separate committed
            // transaction.
            for (int i = 0; i < fragmentsOnStack.size(); i++) {
                destroyFragment(fragmentsOnStack.get(i));
            }
            // fragment stack must be re-initialized
            fragmentsOnStack = new ArrayList<Fragment>();
        }

        // A committed transaction cannot be reused, so every call begins a new one.
        fragmentTransaction = fragmentManager.beginTransaction();

        // replace removes the fragments currently added to container_body and then adds frag.
        fragmentTransaction.replace(R.id.container_body, frag);

        fragmentTransaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);

        // The AgeGroupFragment is not added to the back stack
        if (!frag.getClass().getName().equals(AgeGroupFragment.class.getName())) {
            fragmentTransaction.addToBackStack(frag.getClass().getName());
        }
        // commit schedules the transaction to run asynchronously; calling it after the activity
        // has saved its state throws IllegalStateException.
        fragmentTransaction.commit();
    }

    /**
     * Removes frag with a close transition in a transaction of its own, separate from the replace
     * that openFragment commits afterwards.
     */
    public static void destroyFragment(Fragment frag) {
        // This function is used to remove the fragment from screen if not needed.
        Log.e(TAG, "Destroy Fragment: " + frag);
        fragmentTransaction = fragmentManager.beginTransaction();
        fragmentTransaction.remove(frag);
        fragmentTransaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_CLOSE);

        fragmentTransaction.commit();
    }


    @Override
    public void onBackPressed() {
        // The menu is rebuilt and RESULT_OK is set for any caller before the default handling pops
        // the back stack or finishes the activity.
        invalidateOptionsMenu();
        setResult(Activity.RESULT_OK);
        super.onBackPressed();
    }

    @Override
    public void onDetachedFromWindow() {
        // db is static, so this closes the helper stored by the most recent onCreate.
        db.close();
        super.onDetachedFromWindow();
    }

}
