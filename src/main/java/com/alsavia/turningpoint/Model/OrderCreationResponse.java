/*
 * Read-only reply holding a status flag, an int id and four strings. Note the getter names:
 * order_id is read through getOrderId, while key_id keeps its underscore in getKey_id.
 */
package com.alsavia.turningpoint.Model;

public class OrderCreationResponse {
    private boolean status;
    private int id;
    private String order_id, key_id, email, mobile;

    public boolean isStatus() {
        return status;
    }

    public int getId() {
        return id;
    }

    public String getOrderId() {
        return order_id;
    }

    public String getKey_id() {
        return key_id;
    }

    public String getEmail() {
        return email;
    }

    public String getMobile() {
        return mobile;
    }
}
