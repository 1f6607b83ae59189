package app.core.data.db;

import androidx.room.Dao;

/**
 * Access to the Exam table. No caller queries it yet.
 */
@Dao
public interface ExamDao {
}
