package com.sollevan.cafe.util;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.transition.Fade;

import java.util.List;

public class FragmentManagerUtils {

    /**
     * Replace fragment
     * @param activity for setting the fragment
     * @param layoutId fragment container id
     * @param fragment fragment
     * @param name fragment tag
     */
    public static void replaceFragment(AppCompatActivity activity, int layoutId, Fragment fragment, String name) {
        // Popping with a null name and the inclusive flag empties the whole back stack, so the new
        // fragment becomes the root and Back leaves the screen.
        activity.getSupportFragmentManager().popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);

        FragmentTransaction transaction = activity.getSupportFragmentManager().beginTransaction();
        transaction.replace(layoutId, fragment, name);
        transaction.commit();

    }

    /**
     * Replace fragment with backstack
     * @param activity current activity
     * @param layoutId fragment container id
     * @param fragment destination fragment
     * @param name fragment tag
     */
    public static void replaceFragmentAddBackStack(AppCompatActivity activity, int layoutId, Fragment fragment, String name) {
        FragmentTransaction transaction = activity.getSupportFragmentManager().beginTransaction();
        // The entry is unnamed, so it can be popped by position but not by name.
        transaction.addToBackStack(null);
        transaction.replace(layoutId, fragment, name);
        transaction.commit();
    }

    /**
     * Add fragment to manager with back stack
     * @param activity current activity
     * @param layoutId fragment container id
     * @param fragment destination fragment
     * @param name fragment tag
     */
    public static void addFragment(AppCompatActivity activity, int layoutId, Fragment fragment, String name) {
        FragmentTransaction transaction = activity.getSupportFragmentManager().beginTransaction();

        Fade fade = new Fade();
        fragment.setEnterTransition(fade);
        fragment.setExitTransition(fade);
        transaction.add(layoutId, fragment, name);
        // Added, not replaced, so the fragment below stays alive. The entry takes the tag as its
        // name, so it can be popped by name.
        transaction.addToBackStack(name);
        transaction.commit();
    }

    /**
     * Check if the manager already contains the fragment
     * @param activity target activity
     * @param fragment check fragment
     * @return true of false
     */
    public static boolean contains(AppCompatActivity activity, Fragment fragment) {
        List<Fragment> fragments = activity.getSupportFragmentManager().getFragments();
        for (Fragment f : fragments) {
            // Compares class names, so another instance of the same class also counts as
            // contained.
            if (f.getClass().getName().equals(fragment.getClass().getName())) {
                return true;
            }
        }
        return false;
    }

    /**
     * Clear all fragments
     * @param activity current activity
     */
    public static void clearAllFragments(AppCompatActivity activity) {
        int count = activity.getSupportFragmentManager().getBackStackEntryCount();
        // Runs count + 1 times, and the pops are queued rather than run at once.
        while (count >= 0) {
            activity.getSupportFragmentManager().popBackStack();
            count--;
        }
        // commit() is asynchronous, so the list keeps its size while the loop runs.
        for (int i = 0; i < activity.getSupportFragmentManager().getFragments().size(); i++) {
            activity.getSupportFragmentManager().beginTransaction()
                    .remove(activity.getSupportFragmentManager().getFragments().get(i)).commit();
        }
    }

    /**
     * Pop back stack
     * @param activity current activity
     */
    public static void popBackstack(AppCompatActivity activity) {
        activity.getSupportFragmentManager().popBackStack();
    }

}
