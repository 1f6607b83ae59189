/*
 * No members at all; an instance can be told apart only by its type.
 */
package com.alsavia.turningpoint.Model;

public class Bookmark_Response {
}
