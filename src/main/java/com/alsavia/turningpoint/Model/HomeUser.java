/*
 * Read-only user profile: six strings and an int district_id. None of them has a constructor or a
 * setter, so values arrive only by reflection.
 */
package com.alsavia.turningpoint.Model;

public class HomeUser {
    private String name, phone, email, address, student_id, image;
    /**
     * A primitive, so when it is absent it reads 0 rather than null.
     */
    private int district_id;

    public String getName() {
        return name;
    }

    public String getPhone() {
        return phone;
    }

    public String getEmail() {
        return email;
    }

    public String getAddress() {
        return address;
    }

    public String getStudent_id() {
        return student_id;
    }

    public String getImage() {
        return image;
    }

    public int getDistrict_id() {
        return district_id;
    }
}
