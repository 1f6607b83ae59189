/*
 * Drives the app's home dashboard. onCreate binds the views, starts an eight-second banner
 * rotation, fills a fixed fourteen-tile grid and asks HomeDataLoader to fetch content for the user
 * and institute ids stored in the "user_and_institute_id" preferences. Every reload goes through
 * loadHomeData, which clears the static needsRefresh flag. onResume and onActivityResult check
 * that flag, and the request code of the returning screen, to decide whether to fetch again. A
 * local broadcast receiver, registered in onResume and unregistered in onPause, refreshes the
 * notification badge or logs the user out when the stored token no longer matches.
 */
package com.alsavia.turningpoint.Home;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.SubMenu;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.view.SupportMenuInflater;
import androidx.core.content.ContextCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import app.ui.home.HomeDataLoader;
import app.ui.home.BannerAdapter;
import app.ui.home.ForceUpdateDialog;
import app.client.ui.home.ResetTokenTask;
import app.client.ui.home.achievement.AchievementAdapter;
import app.client.ui.home.announcement.AnnouncementAdapter;
import app.client.ui.home.currentaffairs.CurrentAffairAdapter;
import app.client.ui.home.news.NewsAdapter;
import app.client.ui.home.profile.ProfileSync;
import app.client.ui.home.promo.PromoAdapter;
import app.home.grid.GridAdapter;
import app.network.Connectivity;
import app.payment.PaymentAlertDialog;

import com.flipboard.bottomsheet.BottomSheetLayout;
import com.flipboard.bottomsheet.commons.MenuSheetView;
import com.google.android.material.tabs.TabLayout;
import com.mikhaellopez.circularprogressbar.CircularProgressBar;
import com.alsavia.turningpoint.ComingSoon;
import com.alsavia.turningpoint.ConnectionFail;
import com.alsavia.turningpoint.Home.Courses.MainCourses;
import com.alsavia.turningpoint.Home.Courses.PreliminaryCourse;
import com.alsavia.turningpoint.Home.InstituteProfile.InstituteProfile;
import com.alsavia.turningpoint.Home.Notifications.Notifications;
import com.alsavia.turningpoint.Home.Practice.Practice_2;
import com.alsavia.turningpoint.Home.Preliminary.PreliminarySubjects;
import com.alsavia.turningpoint.Home.PreviousQuestions.PQLevels;
import com.alsavia.turningpoint.Home.Search.Search;
import com.alsavia.turningpoint.Home.SideMenu.Performance.PerformanceFirst;
import com.alsavia.turningpoint.Home.StudyMaterial.StudyMaterials;
import com.alsavia.turningpoint.Home.TodayExam.PhysicalExam.PhysicalExamInstructions;
import com.alsavia.turningpoint.Login.Login;
import com.alsavia.turningpoint.Model.ExamStatusModel;
import com.alsavia.turningpoint.Model.GridViewModel;
import com.alsavia.turningpoint.Model.HomeCurrentAffairResult;
import com.alsavia.turningpoint.Model.HomeNews;
import com.alsavia.turningpoint.Model.HomeResponse;
import com.alsavia.turningpoint.PageNotFound;
import com.alsavia.turningpoint.R;

import de.hdodenhof.circleimageview.CircleImageView;

import org.opencv.android.OpenCVLoader;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

/**
 * Implementing HomeDataLoader.HomeView lets loadHomeData hand this activity to dataLoader.loadHome
 * as its view. The fields are public, so that path can reach the activity's state directly.
 */
public class Home extends AppCompatActivity implements HomeDataLoader.HomeView {
    public TextView appNameText, logoText, sideUserNameText, userNameText,
            notifCountText, sidePhoneText;
    public BottomSheetLayout bottomSheet;
    public RelativeLayout pscExamLayout, achievementsLayout, announcementsLayout;
    public LinearLayout fetchDataLayout, sideInstituteLayout;
    /**
     * isResumed is true only between onResume and onPause. contentVisible is set true at the end
     * of onCreate's setup and false before the reloads in onResume and onActivityResult.
     * connectionFailed decides whether a result with request code 14 triggers a reload.
     */
    public boolean isResumed, contentVisible, connectionFailed = false;
    /**
     * Cancelled in onActivityResult for request code 65, so that branch expects the countdown to
     * have been created by then.
     */
    public CountDownTimer examCountDown;
    /**
     * Starts as a Practice_2 intent in onCreate and is replaced by a PhysicalExamInstructions
     * intent in onClickPscExam. The popup's start button always launches whichever intent is
     * current at click time.
     */
    public Intent examIntent;
    public ImageButton menuButton, sideCloseButton, popupCloseButton;
    public Button startButton;
    public FrameLayout frameContainer;
    public LinearLayout popupStartLayout;
    public boolean isPsc = false;
    /**
     * onClickProfile forwards these as extras and onCreate passes four of them to ProfileSync,
     * each with whatever value the field holds at that moment.
     */
    public String userName, phone, email, address, studentId, userToken, newsToken, testToken,
            institutePhone, profileImageUrl;
    public BannerAdapter pagerAdapter;
    public HomeResponse homeResponse;
    public CurrentAffairAdapter testAdapter;
    public TextView countDownText, examNameText, secondsText, sideStudentIdText;
    /**
     * currentPage is the banner index the next auto-scroll tick will show. userId and instituteId
     * are read from preferences, defaulting to 0 when no value is saved.
     */
    public int currentPage = 0, userId, instituteId;
    /**
     * Upper bound for the banner rotation: when currentPage reaches it, the next tick wraps to
     * page 0. Being static, one value is shared by every Home instance.
     */
    public static int bannerCount = 1;
    public CircularProgressBar progressCircle;
    public ProgressBar roundProgress;
    public DrawerLayout drawerLayout;
    public RecyclerView promoRecycler;
    public List<HomeCurrentAffairResult> currentAffairs;
    public List<HomeNews> newsList;
    /**
     * The Timer runs on its own thread and only posts pagerRunnable to the main-thread Handler.
     * onDestroy cancels it.
     */
    public Timer bannerTimer;
    public CircleImageView bottomProfileImage, sideProfileImage;
    public NewsAdapter newsAdapter;
    public LinearLayout popUpExamLayout = null, homeLayout;
    public ImageView userImage, pscThumb;
    /**
     * When failureCount exceeds 13, showRetryDialogIfNeeded shows the ForceUpdateDialog.
     * districtId is sent to the PSC exam screen and also saved under "psc_district_id".
     */
    public int failureCount = 0, districtId;
    public int retryCount;
    public CardView pscCard;
    /**
     * Static, so a value set before this screen is left survives until onResume or
     * onActivityResult reads it here. loadHomeData resets it to false.
     */
    public static boolean needsRefresh;
    public PromoAdapter promoAdapter;
    public AchievementAdapter achievementsAdapter;
    public AnnouncementAdapter announcementsAdapter;
    public HomeDataLoader dataLoader;
    public static ExamStatusModel examStatus;
    static {
        boolean loaded = OpenCVLoader.initDebug();
        Log.d("Physical OMR", loaded ? "OpenCV loaded" : "OpenCV not loaded");
    }
    /**
     * Handles local broadcasts with action "task". Without a "type" extra nothing happens. Type 4
     * refreshes the badge from preferences. Type 9 compares the "token" extra of the Intent that
     * launched this activity with the token saved in preferences and calls logout(true) when they
     * differ. An absent launch extra is null, which never equals the stored string, so it also
     * logs out.
     */
    public final BroadcastReceiver notificationReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.hasExtra("type")) {
                int type = intent.getIntExtra("type", 0);
                if (type == 4) {
                    updateNotificationCount();
                }
                else if (type == 9) {
                    String token = getIntent().getStringExtra("token");
                    SharedPreferences sharedPreferences = getSharedPreferences("user_and_institute_id", Context.MODE_PRIVATE);
                    String tokenVal = sharedPreferences.getString("token", "");
                    if (!tokenVal.equals(token)) {
                        logout(true);
                    }
                }
            }
        }
    };
    @Override
    public void onBackPressed() {
        if (popUpExamLayout.getVisibility() == View.VISIBLE) {
            popUpExamLayout.setVisibility(View.GONE);
        } else {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setTitle("Exit");
            builder.setMessage("Do you want to close " + getResources().getString(R.string.app_name));
            builder.setPositiveButton("Yes", (dialog, which) -> finishAffinity());
            builder.setNegativeButton("No", null);
            builder.show();
        }
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);

        progressCircle = findViewById(R.id.circularProgressBar);
        progressCircle.setVisibility(View.VISIBLE);
        fetchDataLayout = findViewById(R.id.fetchDataLyt);
        drawerLayout = findViewById(R.id.DrawerLayout);
        //notification count
        notifCountText = findViewById(R.id.notifCount);
        // Needs notifCountText bound on the line above. It shows the count saved in the "notif"
        // preferences before any network data arrives.
        updateNotificationCount();

        // Each adapter starts with an empty list, so its RecyclerView below can be attached before
        // HomeDataLoader delivers content.
        testAdapter = new CurrentAffairAdapter(new ArrayList<>(), this,testToken);
        promoAdapter = new PromoAdapter(new ArrayList<>(), this);
        achievementsAdapter = new AchievementAdapter(new ArrayList<>(), this);
        announcementsAdapter = new AnnouncementAdapter(new ArrayList<>(), this);
        dataLoader = new HomeDataLoader();
        newsAdapter = new NewsAdapter(new ArrayList<>(), this,newsToken);
        homeResponse = new HomeResponse();

        popUpExamLayout = findViewById(R.id.layoutPopUpExam);
        sideInstituteLayout = findViewById(R.id.side_myinsti);
        sidePhoneText = findViewById(R.id.side_phone);
        sideUserNameText = findViewById(R.id.side_user_name);
        sideProfileImage = findViewById(R.id.side_profileimg);
        bottomProfileImage = findViewById(R.id.prof_img_bottom);
        appNameText = findViewById(R.id.appName);
        popupCloseButton = findViewById(R.id.popup_close);
        popupStartLayout = findViewById(R.id.popup_start);
        popupCloseButton.setOnClickListener(v -> popUpExamLayout.setVisibility(View.GONE));
        // Launches examIntent as it is at click time, so after onClickPscExam the popup opens the
        // PSC instructions instead of Practice_2.
        popupStartLayout.setOnClickListener(v -> startActivity(examIntent));
        logoText = findViewById(R.id.logotext);
        userNameText = findViewById(R.id.uName);
        userImage = findViewById(R.id.uImage);
        homeLayout = findViewById(R.id.home);
        sideCloseButton = findViewById(R.id.side_close);
        menuButton = findViewById(R.id.menu);
        promoRecycler = findViewById(R.id.promoRV);
        achievementsLayout = findViewById(R.id.achievementsMainLyt);
        announcementsLayout = findViewById(R.id.announcementsMainLyt);
        examNameText = findViewById(R.id.examName);
        pscExamLayout = findViewById(R.id.pscExamLyt);
        countDownText = findViewById(R.id.countDown);
        startButton = findViewById(R.id.startText);
        secondsText = findViewById(R.id.seconds);
        roundProgress = findViewById(R.id.round);
        bottomSheet = findViewById(R.id.bottomsheet);
        pscThumb = findViewById(R.id.pscThumb);
        pscCard = findViewById(R.id.pscCard);
        sideStudentIdText = findViewById(R.id.side_student_id);


        isPsc = false;

        // Finishing and restarting with the same launch Intent runs onCreate again, rebuilding
        // every view and reloading the data from scratch.
        homeLayout.setOnClickListener(v -> {
            finish();
            startActivity(getIntent());
        });
        //shared prefernce
        SharedPreferences userAndInstitute = this.getSharedPreferences("user_and_institute_id", Context.MODE_PRIVATE);
        userId = userAndInstitute.getInt("user_id", 0);
        instituteId = userAndInstitute.getInt("institute_id", 0);

        // FLAG_SECURE blocks screenshots and screen recording and blanks this window in the
        // recent-apps preview.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);

        examIntent = new Intent(this, Practice_2.class);
        // The status bar is tinted only on Android 6.0 (API 23, M) and newer.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            Window window = this.getWindow();
            window.setStatusBarColor(ContextCompat.getColor(getApplicationContext(), R.color.tp_header_blue));

        }
        //banner
        pagerAdapter = new BannerAdapter(Home.this,new ArrayList<>(),userToken);
        ViewPager pager = findViewById(R.id.pager);
        pager.setAdapter(pagerAdapter);
        TabLayout tabLayout = findViewById(R.id.tab_layout);
        tabLayout.setupWithViewPager(pager, true);
        // Created in onCreate, this Handler is bound to the main thread's looper. Runnables posted
        // from the Timer thread therefore move the ViewPager on the UI thread, as view changes
        // require.
        final Handler handler = new Handler();
        final Runnable pagerRunnable = new Runnable() {

            @Override
            public void run() {
                // The page is shown first and then currentPage advances. With bannerCount 3,
                // successive ticks show pages 0, 1 and 2; at the next tick currentPage is 3, so it
                // resets and shows 0 again.
                if (currentPage == bannerCount)
                    currentPage = 0;
                pager.setCurrentItem(currentPage++, true);

            }
        };
        pager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // Any scroll, whether swiped or animated by the timer, sets the next page to the
                // scrolled position plus one. After a user swipes to page 1, the next tick
                // therefore shows page 2.
                currentPage = position + 1;
            }

            @Override
            public void onPageSelected(int position) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        bannerTimer = new Timer();
        // The first tick fires immediately (delay 0) and then repeats every 8000 ms until
        // onDestroy cancels the timer.
        bannerTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                handler.post(pagerRunnable);
            }
        }, 0, 8000);
        RecyclerView recyclerView = findViewById(R.id.gridRV);
        // Two-column grid for the fourteen feature tiles built below.
        recyclerView.setLayoutManager(new GridLayoutManager(getApplicationContext(), 2));


        RecyclerView newsRec = findViewById(R.id.newsRV);
        newsRec.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        newsRec.setAdapter(newsAdapter);

        RecyclerView currentAffairsRec = findViewById(R.id.testRV);
        currentAffairsRec.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        currentAffairsRec.setAdapter(testAdapter);

        // This is the same view already stored in promoRecycler; here it receives its horizontal
        // layout and the promo adapter.
        RecyclerView promo = findViewById(R.id.promoRV);
        promo.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        promo.setAdapter(promoAdapter);

        RecyclerView achievements = findViewById(R.id.achievementsRV);
        achievements.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        achievements.setAdapter(achievementsAdapter);

        RecyclerView announcements = findViewById(R.id.announcementsRV);
        announcements.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        announcements.setAdapter(announcementsAdapter);
        menuButton.setOnClickListener(v -> drawerLayout.openDrawer(Gravity.START));
        sideCloseButton.setOnClickListener(v -> drawerLayout.closeDrawer(Gravity.START));
        // Each tile carries an id from 1 to 14, an icon and a label, and GridAdapter receives them
        // in this order. A "\n" in a label splits it over two lines.
        ArrayList<GridViewModel> arrayList = new ArrayList<>();
        arrayList.add(new GridViewModel(1, R.drawable.tp_todays_exams_72, "Today's Tasks"));
        arrayList.add(new GridViewModel(2, R.drawable.tp_scert_72, "S C E R T"));
        arrayList.add(new GridViewModel(3, R.drawable.tp_previous_questions_72, "Previous Questions"));
        arrayList.add(new GridViewModel(4, R.drawable.tp_capsule_72, "Capsule"));
        arrayList.add(new GridViewModel(5, R.drawable.tp_omr_72, "OMR Exam Practice"));
        arrayList.add(new GridViewModel(6, R.drawable.tp_notes_72, "Notes"));
        arrayList.add(new GridViewModel(7, R.drawable.tp_video_class_72, "Video Class"));
        arrayList.add(new GridViewModel(8, R.drawable.tp_questions_n_answers_72, "Questions & Answers"));
        arrayList.add(new GridViewModel(9, R.drawable.tp_current_affairs_72, "Current Affairs"));
        arrayList.add(new GridViewModel(10, R.drawable.tp_books_72, "Books"));
        arrayList.add(new GridViewModel(11, R.drawable.ic_baseline_headset_24, "Audio\nClass"));
        arrayList.add(new GridViewModel(12, R.drawable.ranklist_36, "Rank List"));
        arrayList.add(new GridViewModel(13, R.drawable.ic_baseline_ondemand_video_24, "Live\nClass"));
        arrayList.add(new GridViewModel(14, R.drawable.ic_baseline_menu_book_92, "My\nOMR Books"));


        GridAdapter gridAdapter = new GridAdapter(arrayList, this);
        recyclerView.setAdapter(gridAdapter);
        Toolbar toolbar = findViewById(R.id.toolbar);
        // Makes the layout's Toolbar act as this activity's action bar.
        setSupportActionBar(toolbar);
        //drawer
        menuButton.setOnClickListener(v -> drawerLayout.openDrawer(Gravity.START));
        // Opens the district bottom sheet built by showDistrictPicker.
        findViewById(R.id.side_district).setOnClickListener(v -> showDistrictPicker());
        sideCloseButton.setOnClickListener(v -> drawerLayout.closeDrawer(Gravity.START));
        contentVisible=true;

        // Issues the first fetch; needsRefresh is cleared as soon as the request is made.
        loadHomeData();
        frameContainer = findViewById(R.id.frameLayout);
        // ProfileSync receives the profile fields as they stand when onCreate reaches this line.
        ProfileSync profileSync = new ProfileSync(Home.this,userName, phone, email, address);
        SwipeRefreshLayout pullToRefresh = findViewById(R.id.pullToRefresh);
        pullToRefresh.setOnRefreshListener(() -> {

            // The pull-to-refresh spinner is hidden right away; the reload then runs through
            // loadHomeData without that indicator.
            pullToRefresh.setRefreshing(false);
            loadHomeData();
        });

        final SharedPreferences resetPrefs = getSharedPreferences("reset_token", MODE_PRIVATE);
        int resetDone = resetPrefs.getInt("reset_done", 0);
        SharedPreferences.Editor editor;
        // ResetTokenTask runs on a new thread only while "reset_done" is 0. The flag is set to 1
        // right after the thread starts, whatever the task's outcome. Logout clears a different
        // preferences file, so this runs once until the "reset_token" preferences are cleared.
        if (resetDone == 0) {
            new Thread(new ResetTokenTask(this)).start();
            editor = resetPrefs.edit();
            editor.putInt("reset_done", 1);
            editor.apply();
        }
    }

    @Override
    public void onPause() {
        isResumed = false;
        // Paired with the registration in onResume, so broadcasts are handled only while this
        // screen is in the foreground.
        LocalBroadcastManager.getInstance(this).unregisterReceiver(notificationReceiver);
        super.onPause();
    }

    @Override
    public void onDestroy() {
        // Stops the banner's Timer thread, which would otherwise outlive this screen.
        bannerTimer.cancel();
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        isResumed = true;

        // Only local broadcasts whose action is "task" reach notificationReceiver.
        LocalBroadcastManager.getInstance(this).registerReceiver(notificationReceiver, new IntentFilter("task"));

        // Re-checks failureCount each time the screen comes back to the foreground.
        showRetryDialogIfNeeded();

        // When another screen set needsRefresh, the content and drawer are hidden behind the fetch
        // layout while loadHomeData runs.
        if (needsRefresh) {
            contentVisible = false;
            fetchDataLayout.setVisibility(View.VISIBLE);
            drawerLayout.setVisibility(View.GONE);
            loadHomeData();
        }

    }

    /**
     * Builds a list-style bottom sheet from R.menu.districts_list, then rebuilds the sheet's item
     * list from the inflated menu so that separators mark groups and submenus before the sheet is
     * shown.
     */
    public void showDistrictPicker() {
        MenuSheetView.MenuType listType = MenuSheetView.MenuType.LIST;
        MenuSheetView menuSheet = new MenuSheetView(this, listType, "Choose district...",
                new MenuSheetView.OnMenuItemClickListener() {
                });
        new SupportMenuInflater(menuSheet.getContext()).inflate(R.menu.districts_list, menuSheet.menu);
        // rebuild the sheet's items from the inflated menu, adding separators between groups
        menuSheet.items.clear();
        int lastGroupId = 0;
        for (int i = 0; i < menuSheet.menu.size(); i++) {
            MenuItem item = menuSheet.menu.getItem(i);
            if (item.isVisible()) {
                // A visible submenu becomes a block: a separator, its title if non-empty, its
                // visible sub-items, and a closing separator unless it is the last top-level item.
                if (item.hasSubMenu()) {
                    SubMenu subMenu = item.getSubMenu();
                    if (subMenu.hasVisibleItems()) {
                        if (menuSheet.menuType == listType) {
                            menuSheet.items.add(MenuSheetView.SheetMenuItem.SEPARATOR);
                            if (!TextUtils.isEmpty(item.getTitle())) {
                                menuSheet.items.add(new MenuSheetView.SheetMenuItem(item));
                            }
                        }
                        int size = subMenu.size();
                        for (int j = 0; j < size; j++) {
                            MenuItem subItem = subMenu.getItem(j);
                            if (subItem.isVisible()) {
                                menuSheet.items.add(new MenuSheetView.SheetMenuItem(subItem));
                            }
                        }
                        if (menuSheet.menuType == listType && i != menuSheet.menu.size() - 1) {
                            menuSheet.items.add(MenuSheetView.SheetMenuItem.SEPARATOR);
                        }
                    }
                } else {
                    int groupId = item.getGroupId();
                    // A separator goes in whenever a plain item's group differs from the previous
                    // plain item's group. lastGroupId starts at 0, so items of group 0 open the
                    // list without one. For A and B in group 0 followed by C in group 2, the sheet
                    // shows A, B, a separator, then C.
                    if (groupId != lastGroupId && menuSheet.menuType == listType) {
                        menuSheet.items.add(MenuSheetView.SheetMenuItem.SEPARATOR);
                    }
                    menuSheet.items.add(new MenuSheetView.SheetMenuItem(item));
                    lastGroupId = groupId;
                }
            }
        }
        bottomSheet.showWithSheetView(menuSheet, null);
    }

    /**
     * Returns true when it shows the ForceUpdateDialog, which happens once failureCount reaches 14
     * or more. The callers shown ignore the return value.
     */
    public final boolean showRetryDialogIfNeeded() {
        if (failureCount > 13) {
            new ForceUpdateDialog(this).show();
            return true;
        }
        return false;
    }

    /**
     * Clears every value in "user_and_institute_id", including the ids, token and payment status.
     * It then opens Login with the isExpiredUser flag, and finishAffinity removes the whole task
     * so back cannot return to Home.
     */
    public final void logout(boolean isExpiredUser) {
        getSharedPreferences("user_and_institute_id", MODE_PRIVATE).edit().clear().apply();
        Intent intent = new Intent(this, Login.class);
        intent.putExtra("isExpiredUser", isExpiredUser);
        startActivity(intent);
        finishAffinity();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        contentVisible=false;
        if (!connectionFailed && requestCode == 14) {
            loadHomeData();
        } else if (requestCode == 114) {
            updateNotificationCount();
        } else if (requestCode == 443 && needsRefresh) {
            fetchDataLayout.setVisibility(View.VISIBLE);
            drawerLayout.setVisibility(View.GONE);
            loadHomeData();
        } else if (requestCode == 65) {
            examCountDown.cancel();
            pscExamLayout.setVisibility(View.GONE);
            findViewById(R.id.pscExamMainLyt).setVisibility(View.GONE);
            loadHomeData();
        }
        showRetryDialogIfNeeded();
    }

    /**
     * Does nothing while institutePhone is null. ACTION_DIAL only opens the dialer with the number
     * filled in, so no call permission is involved.
     */
    public void onClickCallInstitute(View view) {
        if (institutePhone != null) {
            startActivity(new Intent(Intent.ACTION_DIAL, Uri.fromParts("tel", institutePhone, null)));

        }
    }

    public void onClickComingSoon(View view) {
        startActivity(new Intent(this, ComingSoon.class));
    }

    public void onClickInstiProfile(View view) {
        startActivity(new Intent(this, InstituteProfile.class));
    }

    public void onClickMains(View view) {
        startActivity(new Intent(this, MainCourses.class));
    }

    public void onClickNotifications(View view) {
        Intent intent = new Intent(this, Notifications.class);
        // Request code 114 makes onActivityResult refresh the badge when the user returns from
        // Notifications.
        startActivityForResult(intent, 114);
    }

    public void onClickPageNotFound(View view) {
        startActivity(new Intent(this, PageNotFound.class));
    }

    public void onClickPerformance(View view) {
        startActivity(new Intent(this, PerformanceFirst.class));
    }

    public void onClickPqExamPaper(View view) {
        Intent intent = new Intent(this, PQLevels.class);
        intent.putExtra("isPractice", true);
        startActivity(intent);
    }

    public void onClickPreliminary(View view) {
        Intent intent = new Intent(this, PreliminarySubjects.class);
        // With request code 443, the home data reloads on return only if needsRefresh was set
        // meanwhile.
        startActivityForResult(intent, 443);
    }

    public void onClickPrelims(View view) {
        startActivity(new Intent(this, PreliminaryCourse.class));
    }

    /**
     * Passes the current profile fields as extras; any field that is still null arrives as a null
     * extra.
     */
    public void onClickProfile(View view) {
        Intent intent = new Intent(this, Profile.class);
        intent.putExtra("user_name", userName);
        intent.putExtra("phone", phone);
        intent.putExtra("email", email);
        intent.putExtra("prof_image", profileImageUrl);
        intent.putExtra("address", address);
        intent.putExtra("student_id", studentId);
        startActivity(intent);
    }

    public void onClickSearch(View view) {
        // Does nothing while the device is offline, with no message shown.
        if (Connectivity.isConnected(this)) {
            startActivity(new Intent(this, Search.class));
        }
    }

    public void onClickStudyMaterials(View view) {
        startActivity(new Intent(this, StudyMaterials.class));
    }

    /**
     * Requires "payment_status" 1 in preferences; otherwise PaymentAlertDialog opens with the
     * saved "insti_number", which may be null. When paid, it builds the instructions intent from
     * homeResponse's PSC exam, marks it as PSC, saves the district id and starts it for result
     * 443.
     */
    public void onClickPscExam() {
        SharedPreferences pref = getSharedPreferences("user_and_institute_id", Context.MODE_PRIVATE);
        int paymentStatus = pref.getInt("payment_status", 0);
        if (paymentStatus == 1) {
            if (homeResponse != null) {
                examIntent = new Intent(Home.this, PhysicalExamInstructions.class);
                isPsc = true;
                examIntent.putExtra("exam_name", homeResponse.getPscExam().getName());
                examIntent.putExtra("exam_id", homeResponse.getPscExam().getId());
                examIntent.putExtra("total_ques", homeResponse.getPscExam().getTotal_ques());
                examIntent.putExtra("total_mark", homeResponse.getPscExam().getTotal_mark());
                examIntent.putExtra("duration", homeResponse.getPscExam().getDuration());
                examIntent.putExtra("end_time", homeResponse.getPscExam().getEndtime());
                examIntent.putExtra("isPsc", isPsc);
                examIntent.putExtra("level", 5);
                examIntent.putExtra("district_id", districtId);
                examIntent.putExtra("exam_type", 7);
                // If the loaded response reports a payment status other than 1 while the stored
                // one is 1, needsRefresh ensures the 443 result reloads the home data.
                if (homeResponse.getPayment_status() != 1) {
                    needsRefresh = true;
                }

                SharedPreferences.Editor editor = pref.edit();
                editor.putInt("psc_district_id", districtId);
                editor.apply();

                startActivityForResult(examIntent, 443);
            }

        } else {
            String instituePhone = pref.getString("insti_number", null);
            new PaymentAlertDialog(this, instituePhone).show();
        }
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
    }

    public void showConnectionFail(String msg) {
        // Request code 14 routes the return through onActivityResult, which reloads only when
        // connectionFailed is false.
        Intent intent = new Intent(this, ConnectionFail.class);
        startActivityForResult(intent, 14);
    }

    public final void loadHomeData() {
        // needsRefresh is reset as soon as loadHome returns, not when the data arrives, so a flag
        // set during the request survives for the next check.
        dataLoader.loadHome(this,userId,instituteId);
        needsRefresh = false;
    }

    public final void updateNotificationCount() {
        SharedPreferences prefs = getSharedPreferences("notif", MODE_PRIVATE);
        int notifCount = prefs.getInt("count",0);

        // The badge shows only for a positive count. For example, a count of 3 displays "3", while
        // 0 or a missing value hides the badge.
        if (notifCount > 0) {
            notifCountText.setVisibility(View.VISIBLE);
            notifCountText.setText(String.valueOf(notifCount));

        } else {
            notifCountText.setVisibility(View.GONE);
        }
    }

}
