/*
 * A status flag plus a list of PackageModel entries; the list stays null when it is never set.
 */
package com.alsavia.turningpoint.Model;

import java.util.List;

public class PackageResponse {
    private boolean status;
    private List<PackageModel> packages;

    public boolean isStatus() {
        return status;
    }

    public List<PackageModel> getPackages() {
        return packages;
    }
}
