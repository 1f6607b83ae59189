/*
 * One entry of PackageResponse's list. The id and duration are ints, while list_price and amount
 * are strings, so they must be parsed before any arithmetic.
 */
package com.alsavia.turningpoint.Model;

public class PackageModel {
    private int id, duration;
    private String name, description, list_price, amount;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getDescription() {
        return description;
    }

    public String getList_price() {
        return list_price;
    }

    public String getAmount() {
        return amount;
    }

    public int getDuration() {
        return duration;
    }
}
