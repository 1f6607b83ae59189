/*
 * Adds nothing to HomeItem, so it holds just a title and an image.
 */
package com.alsavia.turningpoint.Model;

public class HomeNews extends HomeItem {
}
