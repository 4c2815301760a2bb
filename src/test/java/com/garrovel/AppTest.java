/*
 * Base class for the Robolectric tests. start runs a new MainMenu through its lifecycle, and the
 * other helpers press views and menu items, then drain the main looper so each action's effects
 * are in place before the next assertion. rows lays a RecyclerView out at a fixed size and turns
 * each row into one string, and shownList finds the list that the top fragment shows. The helpers
 * read MainMenu.binding, so they rely on that field and on main_menu's views.
 */
package com.garrovel;

import android.databinding.DataBindingUtil;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import com.garrovel.Activites.MainMenu;
import com.garrovel.databinding.LayoutAdvanceSearchBinding;

import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import static org.robolectric.Shadows.shadowOf;

/**
 * Starts MainMenu and drives it as a user would.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {

    static MainMenu start() {
        // setup() takes the activity through create, start and resume and makes it visible.
        return Robolectric.buildActivity(MainMenu.class).setup().get();
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps a toolbar menu item the way the toolbar does. */
    static void menu(MainMenu home, int id) {
        home.binding.toolbar.getMenu().performIdentifierAction(id, 0);
        idle();
    }

    /** The brand boxes in MainMenu's order, "Any Brand" first. */
    static CheckBox[] boxes(MainMenu home) {
        LayoutAdvanceSearchBinding panel = home.binding.layoutAs;
        // Index i matches position i of the getBrands list that DatabaseAccessTest expects.
        return new CheckBox[]{panel.asCheckboxAnyBrand, panel.asCheckboxCanon, panel.asCheckboxNikon,
                panel.asCheckboxOlympus, panel.asCheckboxPanasonic, panel.asCheckboxPentax, panel.asCheckboxRicoh,
                panel.asCheckboxSamsung, panel.asCheckboxSony, panel.asCheckboxFujiflim};
    }

    static void click(View view) {
        view.performClick();
        idle();
    }

    /** The texts that the rows of a list show, one string a row. */
    static List<String> rows(RecyclerView list) {
        // A RecyclerView creates its rows only during layout; 10000 px of height lets a short list
        // create all of them, and rows below that are left out.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(10000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 10000);
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            // A binding applies changes on a later frame; running it now puts the text in place
            // before it is read.
            DataBindingUtil.getBinding(list.getChildAt(i)).executePendingBindings();
            texts.add(text(list.getChildAt(i)));
        }
        return texts;
    }

    private static String text(View view) {
        if (view instanceof ViewGroup) {
            StringBuilder all = new StringBuilder();
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                String child = text(((ViewGroup) view).getChildAt(i));
                if (!child.isEmpty()) {
                    // Empty children are skipped, so the texts "A", "" and "B" join as "A|B".
                    all.append(all.length() > 0 ? "|" : "").append(child);
                }
            }
            return all.toString();
        }
        return view instanceof TextView && view.getVisibility() == View.VISIBLE
                ? ((TextView) view).getText().toString() : "";
    }

    /** The fragment container's top view's list. */
    static RecyclerView shownList(MainMenu home) {
        ViewGroup container = home.findViewById(R.id.fragment_container);
        ViewGroup top = (ViewGroup) container.getChildAt(container.getChildCount() - 1);
        return (RecyclerView) top.getChildAt(0);
    }
}
