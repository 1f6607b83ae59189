/*
 * Room database with one ExamDao accessor, implemented by RoomDB_Impl.
 */
package com.alsavia.turningpoint.Room;

import androidx.room.RoomDatabase;

import app.core.data.db.ExamDao;

public abstract class RoomDB extends RoomDatabase {
    public abstract ExamDao getExamDao();
}
