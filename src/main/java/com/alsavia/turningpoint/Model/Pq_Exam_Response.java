/*
 * Declares no fields or methods, so an instance carries only its type.
 */
package com.alsavia.turningpoint.Model;

public class Pq_Exam_Response {
}
