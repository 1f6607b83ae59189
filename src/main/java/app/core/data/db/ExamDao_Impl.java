/*
 * Implements ExamDao over the RoomDatabase given at construction, which it stores in __db.
 */
package app.core.data.db;

import androidx.room.RoomDatabase;

public final class ExamDao_Impl implements ExamDao {
    public final RoomDatabase __db;

    public ExamDao_Impl(RoomDatabase __db) {
        this.__db = __db;
    }
}
