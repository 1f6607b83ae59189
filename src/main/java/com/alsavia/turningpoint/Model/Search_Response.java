/*
 * An empty class: instances hold no state and add no behaviour.
 */
package com.alsavia.turningpoint.Model;

public class Search_Response {
}
