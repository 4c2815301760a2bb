/*
 * Runs the app's main screen: category buttons, a search bar over camera models and an advanced
 * filter panel. Each category button pushes a CameraList fragment whose "Selection" argument names
 * the group. The toolbar search view rebuilds a result list on every keystroke using a model-name
 * match. The sort action opens a panel of brand check boxes, a megapixel seek bar and a
 * stabilization toggle. Their state feeds createSearchFilter, whose clause both counts matching
 * cameras and opens a filtered CameraList. The filter flag picks which clause is built: the sort
 * action sets it, and expanding the search or backing out to the menu clears it.
 */
package com.garrovel.Activites;

import android.app.SearchManager;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.view.MenuItemCompat;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SearchView;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.SeekBar;
import android.widget.ToggleButton;

import com.garrovel.Adapter.SearchResultRvAdapter;
import com.garrovel.Fragment.CamDetail;
import com.garrovel.Fragment.CameraList;
import com.garrovel.Helper.DatabaseAccess;
import com.garrovel.R;
import com.garrovel.Utils.AppRater;
import com.garrovel.databinding.MainMenuBinding;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.ArrayList;

/**
 * Both fragment interaction callbacks land in the single onFragmentInteraction below, which does
 * nothing.
 */
public class MainMenu extends AppCompatActivity implements CameraList.OnFragmentInteractionListener, CamDetail.OnFragmentInteractionListener {


    /**
     * Holds every view reached below, so no handler can run before onCreate assigns it through
     * setContentView.
     */
    public MainMenuBinding binding;

    /**
     * Index 0 is the "any brand" box, and indices 1 to 9 line up with entries 1 to 9 of
     * listCameraBrands. The click handler and resetFilters both rely on this order.
     */
    CheckBox[] checkBoxes;
    SeekBar seekBar;
    ToggleButton toggleButton;
    /**
     * Brands currently ticked. Empty means no brand restriction, which is shown by ticking box 0.
     * Entries are added on tick and removed on untick, one per brand.
     */
    ArrayList<String> brandsToSearch;
    /**
     * True only while the panel was opened from the sort action. It makes createSearchFilter build
     * the megapixel/brand clause instead of the model match, and it gates updateSortResultCount.
     */
    boolean filter = false;
    /**
     * Minimum megapixels, mirroring the seek bar's progress. It starts at 8 and returns to 8 on
     * every reset.
     */
    int selectionOfMegapixel;
    /**
     * Either "YES" or "NO", and null until the toggle is clicked or resetFilters runs.
     * createSearchFilter reads it only in filter mode, and the sort action resets before setting
     * filter, so it is set by then.
     */
    String selectionImageStabilization;


    /**
     * Public and static, so other classes can use the database through the activity class.
     * onCreate assigns and opens it.
     */
    public static DatabaseAccess databaseAccess;


    public static String ActivityFragmentInView;
    public FirebaseAnalytics mFirebaseAnalytics;
    ArrayList<String> listCameraBrands;

    /**
     * The search action item, stored by onCreateOptionsMenu. The sort action collapses it and
     * onBackPressed shows it again, so both need the options menu to exist first.
     */
    public static MenuItem mMenuItem;

    /**
     * Loaded in onCreate and shown only from onBackPressed once the back stack is empty. Its close
     * callback finishes the activity.
     */
    InterstitialAd mInterstitialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflates the layout and returns the generated binding. Every binding access below
        // depends on this running first.
        binding = DataBindingUtil.setContentView(this, R.layout.main_menu);
        // Makes the toolbar the action bar, so onCreateOptionsMenu inflates the search and sort
        // items into it.
        setSupportActionBar(binding.toolbar);
        AppRater.app_launched(this);

        // Each category button adds, rather than replaces, a CameraList over the menu and records
        // it on the back stack, so back pops it and reveals the menu again. Buttons 2 and 3 name
        // the entry "selection" while 4 and 5 leave it unnamed; the unnamed popBackStack used
        // below pops the top entry either way.
        binding.button2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Each click gets its own fragment and arguments, so quick taps never add one twice.
                CameraList fragment = new CameraList();
                Bundle bundle = new Bundle();
                bundle.putString("Selection", "allCams");
                fragment.setArguments(bundle);
                getSupportFragmentManager().beginTransaction().setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN).add(R.id.fragment_container, fragment).addToBackStack("selection").commit();

                Log.d("TAG", "All Cams");

                Bundle faBundle = new Bundle();
                faBundle.putString(FirebaseAnalytics.Param.ITEM_ID, "MainActivity");
                faBundle.putString(FirebaseAnalytics.Param.ITEM_NAME, "Button : All Cams");
                // mFirebaseAnalytics is assigned at the end of onCreate. It is read here only when
                // a click arrives, after onCreate has returned.
                mFirebaseAnalytics.logEvent(FirebaseAnalytics.Event.SELECT_CONTENT, faBundle);
            }
        });

        binding.button3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                CameraList fragment = new CameraList();
                Bundle bundle = new Bundle();
                bundle.putString("Selection", "Compact");
                fragment.setArguments(bundle);
                getSupportFragmentManager().beginTransaction().setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN).add(R.id.fragment_container, fragment).addToBackStack("selection").commit();

                Bundle faBundle = new Bundle();
                faBundle.putString(FirebaseAnalytics.Param.ITEM_ID, "MainActivity");
                faBundle.putString(FirebaseAnalytics.Param.ITEM_NAME, "Button : Compact Cams");
                mFirebaseAnalytics.logEvent(FirebaseAnalytics.Event.SELECT_CONTENT, faBundle);
            }
        });

        binding.button4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                CameraList fragment = new CameraList();
                Bundle bundle = new Bundle();
                bundle.putString("Selection", "SLR");
                fragment.setArguments(bundle);
                getSupportFragmentManager().beginTransaction().setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN).add(R.id.fragment_container, fragment).addToBackStack(null).commit();

                Bundle faBundle = new Bundle();
                faBundle.putString(FirebaseAnalytics.Param.ITEM_ID, "MainActivity");
                faBundle.putString(FirebaseAnalytics.Param.ITEM_NAME, "Button : SLR Cams");
                mFirebaseAnalytics.logEvent(FirebaseAnalytics.Event.SELECT_CONTENT, faBundle);
            }
        });

        binding.button5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                CameraList fragment = new CameraList();
                Bundle bundle = new Bundle();
                bundle.putString("Selection", "Mirrorless");
                fragment.setArguments(bundle);
                getSupportFragmentManager().beginTransaction().setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN).add(R.id.fragment_container, fragment).addToBackStack(null).commit();

                Bundle faBundle = new Bundle();
                faBundle.putString(FirebaseAnalytics.Param.ITEM_ID, "MainActivity");
                faBundle.putString(FirebaseAnalytics.Param.ITEM_NAME, "Button : Mirrorless Cams");
                mFirebaseAnalytics.logEvent(FirebaseAnalytics.Event.SELECT_CONTENT, faBundle);
            }
        });


        // The database must be open before getBrands runs. The order of the returned list decides
        // which brand each check box represents.
        databaseAccess = DatabaseAccess.getInstance(this);
        databaseAccess.open();
        listCameraBrands = databaseAccess.getBrands();
        brandsToSearch = new ArrayList<>();

        checkBoxes = new CheckBox[]{
                binding.layoutAs.asCheckboxAnyBrand,
                binding.layoutAs.asCheckboxCanon,
                binding.layoutAs.asCheckboxNikon,
                binding.layoutAs.asCheckboxOlympus,
                binding.layoutAs.asCheckboxPanasonic,
                binding.layoutAs.asCheckboxPentax,
                binding.layoutAs.asCheckboxRicoh,
                binding.layoutAs.asCheckboxSamsung,
                binding.layoutAs.asCheckboxSony,
                binding.layoutAs.asCheckboxFujiflim
        };

        // Box i gets the brand name at index i as its tag, and myListener switches on that tag.
        // getBrands must therefore return at least ten entries, or get(i) throws.
        for (int i = 0; i < checkBoxes.length; i++) {
            checkBoxes[i].setOnClickListener(myListener);
            checkBoxes[i].setTag(listCameraBrands.get(i));
        }


        seekBar = binding.layoutAs.asSeekbarMegapixel;
        // The default of 8 is set in the field, the bar and the label together, so all three agree
        // before any touch.
        selectionOfMegapixel = 8;
        seekBar.setProgress(selectionOfMegapixel);
        binding.layoutAs.asTvMegapixel.setText("At least 8 Megapixel");

        seekBar.setOnSeekBarChangeListener(
                new SeekBar.OnSeekBarChangeListener() {
                    @Override
                    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

                        // Also fires when resetFilters calls setProgress, with fromUser false. For
                        // example, dragging to 12 shows "At least 12 Megapixel" and, in filter
                        // mode, recounts with "CAST(megapixels AS INTEGER) >= 12".
                        selectionOfMegapixel = progress;
                        binding.layoutAs.asTvMegapixel.setText("At least " + selectionOfMegapixel + " Megapixel");
                        updateSortResultCount();
                    }

                    @Override
                    public void onStartTrackingTouch(SeekBar seekBar) {

                    }

                    @Override
                    public void onStopTrackingTouch(SeekBar seekBar) {

                    }
                }
        );

        toggleButton = binding.layoutAs.asStabilizationToggle;
        // The toggle starts checked, but selectionImageStabilization stays unset until a click or
        // a reset.
        toggleButton.setChecked(true);

        toggleButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The state is read from the label displayed after the click, not from
                // isChecked(). Only a label exactly equal to "YES" selects stabilization; any
                // other label means "NO".
                if (toggleButton.getText().equals("YES")) {
                    selectionImageStabilization = "YES";
                } else {
                    selectionImageStabilization = "NO";
                }
                updateSortResultCount();

            }
        });

        // Reset restores the defaults and then recounts, because resetFilters itself never
        // refreshes the count.
        Button button = binding.layoutAs.asReset;

        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                resetFilters();
                updateSortResultCount();

            }
        });


        //AdMob
        AdRequest adRequest = new AdRequest.Builder().build();
        // The same request object is reused below for the interstitial.
        binding.adView.loadAd(adRequest);

        //Interstitial Ad
        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId(getString(R.string.interstitial_ad_unit_id));
        mInterstitialAd.loadAd(adRequest);

        // Closing the interstitial finishes the activity. This completes the exit that back
        // started when the stack was empty.
        mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                finish();
            }
        });

        //Firebase analytics
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);

        Bundle faBundle = new Bundle();
        faBundle.putString(FirebaseAnalytics.Param.ITEM_ID, "MainActivity");
        faBundle.putString(FirebaseAnalytics.Param.ITEM_NAME, "OnCreate: First App Activity");
        mFirebaseAnalytics.logEvent(FirebaseAnalytics.Event.SELECT_CONTENT, faBundle);
    }

    /**
     * Puts stabilization at "NO", megapixels at 8, only "any brand" ticked and an empty brand
     * list. It leaves filter and the count label to its callers.
     */
    private void resetFilters() {

        selectionImageStabilization = "NO";
        toggleButton.setChecked(false);

        seekBar.setProgress(8);
        selectionOfMegapixel = 8;

        // setChecked does not fire OnClickListener, so these calls never re-enter myListener.
        checkBoxes[0].setChecked(true);
        for (int i = 1; i < checkBoxes.length; i++) {
            checkBoxes[i].setChecked(false);
        }
        brandsToSearch.clear();

    }

    @Override
    public void onFragmentInteraction(Uri uri) {
    }

    /**
     * Shared by all brand boxes. By the time onClick runs the CheckBox has already flipped itself,
     * so isChecked() reports the new state.
     */
    private View.OnClickListener myListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {

            Object tag = v.getTag();
            switch (tag.toString()) {
                // Choosing "any brand" keeps it ticked even if the user unticked it, clears every
                // brand box and empties the list, which removes the brand clause.
                case "Any Brand":
                    if (!checkBoxes[0].isChecked()) {
                        checkBoxes[0].setChecked(true);
                    }

                    for (int i = 1; i < checkBoxes.length; i++) {
                        checkBoxes[i].setChecked(false);
                    }
                    brandsToSearch.clear();
                    break;
                // Each brand case adds or removes the brand at the same index, then unticks "any
                // brand". For example, ticking two brands A and B yields " AND (brand = 'A' OR
                // brand = 'B' )" in the filter.
                case "Canon":
                    if (checkBoxes[1].isChecked()) {
                        checkBoxes[1].setChecked(true);
                        brandsToSearch.add(listCameraBrands.get(1));
                    } else if (!checkBoxes[1].isChecked()) {
                        checkBoxes[1].setChecked(false);
                        brandsToSearch.remove(listCameraBrands.get(1));
                    }
                    if (checkBoxes[0].isChecked()) {
                        checkBoxes[0].setChecked(false);
                    }
                    break;
                case "Nikon":
                    if (checkBoxes[2].isChecked()) {
                        checkBoxes[2].setChecked(true);
                        brandsToSearch.add(listCameraBrands.get(2));
                    } else if (!checkBoxes[2].isChecked()) {
                        checkBoxes[2].setChecked(false);
                        brandsToSearch.remove(listCameraBrands.get(2));
                    }
                    if (checkBoxes[0].isChecked()) {
                        checkBoxes[0].setChecked(false);
                    }
                    break;
                case "Olympus":
                    if (checkBoxes[3].isChecked()) {
                        checkBoxes[3].setChecked(true);
                        brandsToSearch.add(listCameraBrands.get(3));
                    } else if (!checkBoxes[3].isChecked()) {
                        checkBoxes[3].setChecked(false);
                        brandsToSearch.remove(listCameraBrands.get(3));
                    }
                    if (checkBoxes[0].isChecked()) {
                        checkBoxes[0].setChecked(false);
                    }
                    break;
                case "Panasonic":
                    if (checkBoxes[4].isChecked()) {
                        checkBoxes[4].setChecked(true);
                        brandsToSearch.add(listCameraBrands.get(4));
                    } else if (!checkBoxes[4].isChecked()) {
                        checkBoxes[4].setChecked(false);
                        brandsToSearch.remove(listCameraBrands.get(4));
                    }
                    if (checkBoxes[0].isChecked()) {
                        checkBoxes[0].setChecked(false);
                    }
                    break;
                case "Pentax":
                    if (checkBoxes[5].isChecked()) {
                        checkBoxes[5].setChecked(true);
                        brandsToSearch.add(listCameraBrands.get(5));
                    } else if (!checkBoxes[5].isChecked()) {
                        checkBoxes[5].setChecked(false);
                        brandsToSearch.remove(listCameraBrands.get(5));
                    }
                    if (checkBoxes[0].isChecked()) {
                        checkBoxes[0].setChecked(false);
                    }
                    break;
                case "Ricoh":
                    if (checkBoxes[6].isChecked()) {
                        checkBoxes[6].setChecked(true);
                        brandsToSearch.add(listCameraBrands.get(6));
                    } else if (!checkBoxes[6].isChecked()) {
                        checkBoxes[6].setChecked(false);
                        brandsToSearch.remove(listCameraBrands.get(6));
                    }
                    if (checkBoxes[0].isChecked()) {
                        checkBoxes[0].setChecked(false);
                    }
                    break;
                case "Samsung":
                    if (checkBoxes[7].isChecked()) {
                        checkBoxes[7].setChecked(true);
                        brandsToSearch.add(listCameraBrands.get(7));
                    } else if (!checkBoxes[7].isChecked()) {
                        checkBoxes[7].setChecked(false);
                        brandsToSearch.remove(listCameraBrands.get(7));
                    }
                    if (checkBoxes[0].isChecked()) {
                        checkBoxes[0].setChecked(false);
                    }
                    break;
                case "Sony":
                    if (checkBoxes[8].isChecked()) {
                        checkBoxes[8].setChecked(true);
                        brandsToSearch.add(listCameraBrands.get(8));
                    } else if (!checkBoxes[8].isChecked()) {
                        checkBoxes[8].setChecked(false);
                        brandsToSearch.remove(listCameraBrands.get(8));
                    }
                    if (checkBoxes[0].isChecked()) {
                        checkBoxes[0].setChecked(false);
                    }
                    break;
                case "FujiFlim":
                    if (checkBoxes[9].isChecked()) {
                        checkBoxes[9].setChecked(true);
                        brandsToSearch.add(listCameraBrands.get(9));
                    } else if (!checkBoxes[9].isChecked()) {
                        checkBoxes[9].setChecked(false);
                        brandsToSearch.remove(listCameraBrands.get(9));
                    }
                    if (checkBoxes[0].isChecked()) {
                        checkBoxes[0].setChecked(false);
                    }
                    break;

            }

            // A tag matching no case skips straight to the steps below.
            Log.d("TAG", "Search args: " + brandsToSearch + " Size: " + brandsToSearch.size());
            // Unticking the last brand leaves the list empty, so "any brand" is re-ticked. The
            // panel never shows zero boxes ticked, which matches a filter with no brand clause.
            if (brandsToSearch.size() == 0) {
                checkBoxes[0].setChecked(true);
            }

            //Firebase analytics
            Bundle faBundle = new Bundle();
            faBundle.putString(FirebaseAnalytics.Param.ITEM_ID, "MainActivity|AdvanceSearch");
            faBundle.putString(FirebaseAnalytics.Param.ITEM_NAME, "Brand Selected : " + tag.toString());
            mFirebaseAnalytics.logEvent(FirebaseAnalytics.Event.SELECT_CONTENT, faBundle);

            // The count label changes only in filter mode.
            updateSortResultCount();
        }
    };

    /**
     * Wires the search view, the advanced panel's toggle button and the show-results button. The
     * panel handlers exist only after the menu has been created.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {

        getMenuInflater().inflate(R.menu.main_menu, menu);

        final MenuItem searchItem = menu.findItem(R.id.action_search);
        final SearchView searchView = (SearchView) MenuItemCompat.getActionView(searchItem);

        SearchManager searchManager = (SearchManager) getSystemService(Context.SEARCH_SERVICE);

        // Links the search view to the searchable configuration declared for this activity.
        searchView.setSearchableInfo(searchManager.getSearchableInfo(getComponentName()));

        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                // Returning false leaves submission to the SearchView's default handling.
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {

                // Every keystroke re-runs the model query, and clearing the text hides the result
                // list.
                if (!newText.equals("")) {

                    Log.d("Search", "onQueryTextChange : " + newText + " SearchFilter = " + createSearchFilter(newText));
                    showSearchResult(newText);

                } else {
                    showHideSearchResultView(false);
                }
                return false;
            }
        });

        // Focusing the SearchView's text field folds the advanced panel away, so typing and
        // filtering are never visible at once.
        final AutoCompleteTextView mQueryTextView = searchView.findViewById(R.id.search_src_text);
        mQueryTextView.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean hasFocus) {
                if (hasFocus && binding.layoutAs.viewAdvanceSearch.getVisibility() == View.VISIBLE) {
                    binding.layoutAs.viewAdvanceSearch.setVisibility(View.GONE);
                    binding.btnAdvanceSearchImage.setImageResource(R.drawable.ic_action_expand_more);

                }
            }
        });

        // Only touches that land on a result row reach that row. Such a touch first hides the
        // keyboard if the query field has focus.
        binding.rvSearchResult.addOnItemTouchListener(new RecyclerView.OnItemTouchListener() {

            @Override
            public boolean onInterceptTouchEvent(RecyclerView recyclerView, MotionEvent motionEvent) {
                View view = recyclerView.findChildViewUnder(motionEvent.getX(), motionEvent.getY());
                // Returning true steals the gesture, so touches on empty space are kept by the
                // empty onTouchEvent while touches on rows pass through.
                boolean shouldTouchEventBeProcessed = view == null;
                if (view != null) {
                    // Hide the keyboard when a result is touched while the query field has focus
                    if (mQueryTextView.hasFocus()) {
                        InputMethodManager imm = (InputMethodManager) MainMenu.this.getApplicationContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                        if (imm.isAcceptingText()) {
                            Log.d("TAGS", "Software Keyboard was shown");
                            imm.hideSoftInputFromWindow(mQueryTextView.getWindowToken(), 0);

                        } else {
                            Log.d("TAGS", "Software Keyboard was not shown");
                        }
                    }
                }

                return shouldTouchEventBeProcessed;
            }

            @Override
            public void onTouchEvent(RecyclerView recyclerView, MotionEvent motionEvent) {
            }

            @Override
            public void onRequestDisallowInterceptTouchEvent(boolean b) {

            }
        });


        // Flips the panel between VISIBLE and GONE and swaps the arrow icon to match. Opening it
        // clears search focus so the keyboard goes away. An INVISIBLE panel matches neither
        // branch.
        binding.btnAdvanceSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {


                if (binding.layoutAs.viewAdvanceSearch.getVisibility() == View.VISIBLE) {
                    binding.layoutAs.viewAdvanceSearch.setVisibility(View.GONE);
                    binding.btnAdvanceSearchImage.setImageResource(R.drawable.ic_action_expand_more);

                } else if (binding.layoutAs.viewAdvanceSearch.getVisibility() == View.GONE) {

                    binding.layoutAs.viewAdvanceSearch.setVisibility(View.VISIBLE);
                    binding.btnAdvanceSearchImage.setImageResource(R.drawable.ic_action_expand_less);
                    searchView.clearFocus();
                }


            }
        });

        // A click listener makes the panel clickable, so taps on its empty area stop there instead
        // of reaching views underneath.
        binding.layoutAs.viewAdvanceSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Log.d("TAG", "SomthingCicked");
            }
        });


        mMenuItem = menu.findItem(R.id.action_search);
        // Expanding search hides the panel and its button, resets the filters and clears filter,
        // so createSearchFilter builds the model match. Returning true lets the item expand and
        // collapse.
        MenuItemCompat.setOnActionExpandListener(menu.findItem(R.id.action_search), new MenuItemCompat.OnActionExpandListener() {
            @Override
            public boolean onMenuItemActionCollapse(MenuItem item) {
                return true;
            }

            @Override
            public boolean onMenuItemActionExpand(MenuItem item) {

                binding.layoutAs.viewAdvanceSearch.setVisibility(View.GONE);
                binding.btnAdvanceSearch.setVisibility(View.GONE);

                resetFilters();

                filter = false;

                //Firebase analytics
                Bundle faBundle = new Bundle();
                faBundle.putString(FirebaseAnalytics.Param.ITEM_ID, "MainActivity");
                faBundle.putString(FirebaseAnalytics.Param.ITEM_NAME, "Search View Expanded");
                mFirebaseAnalytics.logEvent(FirebaseAnalytics.Event.SELECT_CONTENT, faBundle);

                return true;
            }
        });


        // The sort action collapses search, opens the panel, resets the filters, enters filter
        // mode and shows the count at once. Returning false lets onOptionsItemSelected see the
        // click too; it has no case for the sort item, so super handles it.
        MenuItem SortAction = menu.findItem(R.id.action_sort);
        SortAction.setOnMenuItemClickListener(new MenuItem.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem menuItem) {

                Log.d("TAG", "Sort Clicked");

                mMenuItem.collapseActionView();

                binding.layoutAs.viewAdvanceSearch.setVisibility(View.VISIBLE);
                binding.btnAdvanceSearchImage.setImageResource(R.drawable.ic_action_expand_less);

                binding.btnAdvanceSearch.setVisibility(View.VISIBLE);

                resetFilters();

                filter = true;

                updateSortResultCount();

                return false;
            }
        });


        //Show sort result of camera
        binding.layoutAs.asShowSortResult.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Acts only in filter mode. It hides the panel, then adds a filtered CameraList
                // 100 ms later.
                if (filter) {
                    binding.layoutAs.viewAdvanceSearch.setVisibility(View.GONE);
                    binding.btnAdvanceSearch.setVisibility(View.GONE);

                    // Created on the UI thread, so the posted Runnable runs there too, as fragment
                    // transactions require.
                    Handler handler = new Handler();

                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {

                            CameraList fragment = new CameraList();
                            Bundle bundle = new Bundle();

                            bundle.putString("Selection", "allCams");
                            bundle.putBoolean("Filter", true);
                            // The clause is built when the Runnable runs, from the state at that
                            // moment. With 10 MP, "YES" and no brands it reads "CAST(megapixels AS
                            // INTEGER) >= 10 AND image_stabilization IS NOT NULL".
                            bundle.putString("FilterString", createSearchFilter(""));

                            fragment.setArguments(bundle);
                            getSupportFragmentManager().beginTransaction().setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN).add(R.id.fragment_container, fragment).addToBackStack("selection").commit();

                        }
                    }, 100);

                }
            }
        });
        return true;
    }

    /**
     * Handles share and rate. Every item, handled or not, then goes to super.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle item selection
        switch (item.getItemId()) {


            case R.id.menu_share:

                // A plain-text send through a chooser lets the user pick any app that accepts
                // text.
                Intent sharingIntent = new Intent(Intent.ACTION_SEND);
                sharingIntent.setType("text/plain");
                String shareBody = "If you are interested in photography, you'll love this app: https://play.google.com/store/apps/details?id=com.garrovel";
                sharingIntent.putExtra(Intent.EXTRA_TEXT, shareBody);
                sharingIntent.putExtra(Intent.EXTRA_SUBJECT, "Useful Photography App - Digital Cameras");
                startActivity(Intent.createChooser(sharingIntent, "Share via"));

                break;

            case R.id.menu_rateapp:
                Intent playStoreIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.garrovel"));
                // NO_HISTORY keeps the store screen out of the back history, and NEW_DOCUMENT
                // opens it as its own task.
                playStoreIntent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY |
                        Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
                try {
                    startActivity(playStoreIntent);
                } catch (ActivityNotFoundException e) {
                    // No store app handles market: links, so there is nothing to open.
                }
                break;

        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Returns a SQL WHERE fragment. When filter is false it matches the model against the query;
     * when true it ignores the query and combines megapixels, stabilization and brands. For
     * example, typing Gr'a gives "model LIKE '%Gr''a%'".
     */
    private String createSearchFilter(String searchQuery) {

        String searchString;
        if (!filter) {

            // Quotes are doubled so the typed text stays inside the SQL string literal
            searchString = "model LIKE '%" + searchQuery.replace("'", "''") + "%'";

        } else {

            // The cast compares megapixels as whole numbers. With 8 MP, "NO" and one brand A, the
            // result is "CAST(megapixels AS INTEGER) >= 8 AND (brand = 'A' )".
            searchString = "CAST(megapixels AS INTEGER) >= " + selectionOfMegapixel;
            // "NO" adds no condition, so cameras with or without stabilization both match.
            if (selectionImageStabilization.equals("YES")) {
                searchString = searchString + " AND image_stabilization IS NOT NULL";
            }


            // The brand alternatives sit in parentheses, so the ORs combine only with each other
            // and the megapixel and stabilization conditions still apply to every match.
            if (brandsToSearch.size() > 0) {
                for (int i = 0; i <= brandsToSearch.size() - 1; i++) {

                    if (i == 0) {
                        searchString = searchString + " AND (brand = '" + brandsToSearch.get(i) + "' ";
                    }
                    if (i > 0) {
                        searchString = searchString + " OR brand = '" + brandsToSearch.get(i) + "' ";
                    }
                    Log.d("search", "" + searchString);
                }
                searchString = searchString + ")";
            }
        }
        return searchString;
    }

    /**
     * Runs the full filtered query and shows only the size of the returned list. It is called
     * after each control change and does nothing outside filter mode.
     */
    public void updateSortResultCount() {
        if (filter) {
            binding.layoutAs.asShowSortResult.setVisibility(View.VISIBLE);
            binding.layoutAs.asShowSortResult.setText("Show " + databaseAccess.getSortFilterCams(createSearchFilter("")).size() + " Available Cameras");
        }
    }

    /**
     * Builds a new layout manager and adapter on every keystroke, so the list always shows only
     * the latest query's rows.
     */
    private void showSearchResult(String newText) {
        showHideSearchResultView(true);
        binding.rvSearchResult.setLayoutManager(new LinearLayoutManager(getApplicationContext()));

        binding.rvSearchResult.setAdapter(
                new SearchResultRvAdapter(
                        getApplicationContext(),
                        databaseAccess.searchQuery(createSearchFilter(newText)),
                        this
                )
        );
    }

    private void showHideSearchResultView(boolean isShown) {
        if (isShown) {
            binding.searchResultView.setVisibility(View.VISIBLE);
        } else {
            binding.searchResultView.setVisibility(View.GONE);
        }
    }

    /**
     * The toolbar's up arrow follows the same path as the back key.
     */
    @Override
    public boolean onSupportNavigateUp() {

        onBackPressed();
        return true;
    }

    /**
     * Pops the top fragment if there is one. Otherwise it shows the interstitial if it has loaded,
     * whose close finishes the activity, or falls back to the default back behaviour.
     */
    @Override
    public void onBackPressed() {

        FragmentManager fm = getSupportFragmentManager();

        if (fm.getBackStackEntryCount() > 0) {
            Log.i("MainActivity", "popping backstack");
            fm.popBackStack();
        } else {
            Log.i("MainActivity", "nothing on backstack, calling super");

            if (mInterstitialAd.isLoaded()) {
                mInterstitialAd.show();

            } else {
                super.onBackPressed();
            }
        }
        // popBackStack is asynchronous, so this count is still the one before the pop. With one
        // CameraList open the count is 1, the pop is queued, and the toolbar, search item and
        // filter mode return to their home-screen state.
        if (fm.getBackStackEntryCount() == 1) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(false);
            getSupportActionBar().setDisplayShowHomeEnabled(false);

            mMenuItem.setVisible(true);

            if (filter) {
                filter = false;
                binding.btnAdvanceSearch.setVisibility(View.GONE);
                resetFilters();

            }

        }
        // The title resets to the app name on every back press, whichever branch ran above.
        getSupportActionBar().setTitle(getString(R.string.app_name));

    }
}
