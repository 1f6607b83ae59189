/*
 * Extends LoginResponse, so one reply carries the status flag and message alongside the home
 * screen's item lists, the user, the exam and the payment data. Nothing here has a setter. Every
 * field stays at its default until it is set reflectively. The getters keep the snake_case field
 * names, except getPscExam.
 */
package com.alsavia.turningpoint.Model;

import java.util.List;

public class HomeResponse extends LoginResponse {
    private List<HomeBanner> banners;
    private List<HomeNews> news;
    private List<HomeCurrentAffairResult> current_affairs;
    private List<HomeItem> promos, achievements, announcements;
    private HomeUser user;
    private PscExam psc_exam;
    /**
     * This field is a primitive, so when it is never set it reads 0, whereas the lists and objects
     * read null.
     */
    private int payment_status;
    private String institute_phone;

    public List<HomeBanner> getBanners() {
        return banners;
    }

    public List<HomeNews> getNews() {
        return news;
    }

    public List<HomeCurrentAffairResult> getCurrent_affairs() {
        return current_affairs;
    }

    public List<HomeItem> getPromos() {
        return promos;
    }

    public List<HomeItem> getAchievements() {
        return achievements;
    }

    public List<HomeItem> getAnnouncements() {
        return announcements;
    }

    public HomeUser getUser() {
        return user;
    }

    public PscExam getPscExam() {
        return psc_exam;
    }

    public int getPayment_status() {
        return payment_status;
    }

    public String getInstitute_phone() {
        return institute_phone;
    }
}
