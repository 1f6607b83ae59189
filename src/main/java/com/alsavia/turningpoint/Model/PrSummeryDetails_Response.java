/*
 * Carries no data and no methods beyond those inherited from Object.
 */
package com.alsavia.turningpoint.Model;

public class PrSummeryDetails_Response {
}
