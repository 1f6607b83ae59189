/*
 * loadHome enqueues get_home_data for a user and institute. On a body with a true status, showHome
 * copies the user fields into Home and fills its texts, adapters and exam card. It then saves the
 * payment status and institute phone before revealing the drawer. Every other outcome goes through
 * fail. The view passed in must be a Home, since both paths cast it.
 */
package app.ui.home;

import android.content.Context;
import android.view.View;

import app.network.api.ApiClient;
import app.network.api.ApiService;

import com.alsavia.turningpoint.Home.Home;
import com.alsavia.turningpoint.Model.HomeResponse;
import com.alsavia.turningpoint.Model.HomeUser;
import com.alsavia.turningpoint.R;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Loads the home data of the stored user and fills Home with it. A failed call, a missing body or
 * a false status counts a failure and reports it to the view.
 */
public class HomeDataLoader {

    public interface HomeView {
        void showConnectionFail(String msg);
    }

    public void loadHome(HomeView view, int userId, int instituteId) {
        ApiClient.getClient().create(ApiService.class).get_home_data("YOUR_API_KEY", userId, instituteId)
                .enqueue(new Callback<HomeResponse>() {
                    @Override
                    public void onResponse(Call<HomeResponse> call, Response<HomeResponse> response) {
                        HomeResponse homeResponse = response.body();
                        // Retrofit gives a null body for non-2xx replies, so a 500, for example,
                        // takes the else branch.
                        if (homeResponse != null && homeResponse.getStatus()) {
                            showHome((Home) view, homeResponse);
                        } else {
                            // The server's message is used when a body exists. Otherwise, as with
                            // that 500, the text is "Connection failed".
                            fail(view, homeResponse != null ? homeResponse.getMessage() : "Connection failed");
                        }
                    }

                    @Override
                    public void onFailure(Call<HomeResponse> call, Throwable t) {
                        // Reached on network errors and on replies that could not be converted.
                        fail(view, "Connection failed");
                    }
                });
    }

    public void fail(HomeView view, String msg) {
        ((Home) view).failureCount++;
        view.showConnectionFail(msg);
    }

    public void showHome(Home home, HomeResponse response) {
        home.homeResponse = response;
        // Assumes the response carries a user. A null one throws here, before anything is shown.
        HomeUser user = response.getUser();
        home.userName = user.getName();
        home.phone = user.getPhone();
        home.email = user.getEmail();
        home.address = user.getAddress();
        home.studentId = user.getStudent_id();
        home.profileImageUrl = user.getImage();
        home.districtId = user.getDistrict_id();
        home.institutePhone = response.getInstitute_phone();
        // The same name fills the main header and the side menu.
        home.userNameText.setText(home.userName);
        home.sideUserNameText.setText(home.userName);
        home.sidePhoneText.setText(home.phone);
        home.sideStudentIdText.setText(home.studentId);

        home.pagerAdapter.setItems(response.getBanners());
        // A static field shared by every Home instance. It assumes getBanners is not null.
        Home.bannerCount = response.getBanners().size();
        home.newsAdapter.setItems(response.getNews());
        // testAdapter receives the current affairs list.
        home.testAdapter.setItems(response.getCurrent_affairs());
        home.promoAdapter.setItems(response.getPromos());
        home.achievementsAdapter.setItems(response.getAchievements());
        home.announcementsAdapter.setItems(response.getAnnouncements());

        // The exam block is shown only when the response has a PSC exam. Both the card and the
        // start button open it the same way.
        if (response.getPscExam() != null) {
            home.examNameText.setText(response.getPscExam().getName());
            home.pscCard.setOnClickListener(v -> home.onClickPscExam());
            home.startButton.setOnClickListener(v -> home.onClickPscExam());
            home.findViewById(R.id.pscExamMainLyt).setVisibility(View.VISIBLE);
        } else {
            home.findViewById(R.id.pscExamMainLyt).setVisibility(View.GONE);
        }

        // Written into the same preferences that hold user_id. apply saves in the background, so
        // the call does not wait for the disk.
        home.getSharedPreferences("user_and_institute_id", Context.MODE_PRIVATE).edit()
                .putInt("payment_status", response.getPayment_status())
                .putString("insti_number", response.getInstitute_phone())
                .apply();

        // Content stays hidden until every field and adapter is filled, and only then is it marked
        // visible.
        home.fetchDataLayout.setVisibility(View.GONE);
        home.progressCircle.setVisibility(View.GONE);
        home.drawerLayout.setVisibility(View.VISIBLE);
        home.contentVisible = true;
    }
}
