/*
 * Declares, as Retrofit annotations, the HTTP endpoints the app calls. Each method is a POST to a
 * path resolved against the base URL of whichever Retrofit instance builds the proxy, and returns
 * an unexecuted Call typed to the model the reply body is converted into. Nothing is kept between
 * calls: every method takes the "x-api-key" header value and ids such as user and institute as
 * explicit arguments, so callers pass them each time. Most methods send their arguments as form
 * fields, and several share one path while differing in fields or response type.
 */
package app.network.api;

import com.alsavia.turningpoint.Model.AddCommentResponse;
import com.alsavia.turningpoint.Model.AllKeralaExamResponse;
import com.alsavia.turningpoint.Model.Bm_List_Response;
import com.alsavia.turningpoint.Model.BookPagesResponse;
import com.alsavia.turningpoint.Model.BookResponse;
import com.alsavia.turningpoint.Model.BookmarkResponse;
import com.alsavia.turningpoint.Model.Bookmark_Response;
import com.alsavia.turningpoint.Model.CA_Quest_Response;
import com.alsavia.turningpoint.Model.CapsuleResponse;
import com.alsavia.turningpoint.Model.ClassResponse;
import com.alsavia.turningpoint.Model.CommentsResponse;
import com.alsavia.turningpoint.Model.CorrectAns_Response;
import com.alsavia.turningpoint.Model.Current_Affairs_Response;
import com.alsavia.turningpoint.Model.ExamHistoryResponse;
import com.alsavia.turningpoint.Model.ExamHistoryTypesResponse;
import com.alsavia.turningpoint.Model.ExamListResponse;
import com.alsavia.turningpoint.Model.ExpiredExamListResponse;
import com.alsavia.turningpoint.Model.FcmUpdateResponse;
import com.alsavia.turningpoint.Model.HomeResponse;
import com.alsavia.turningpoint.Model.InstituteResponse;
import com.alsavia.turningpoint.Model.LiveClassResponse;
import com.alsavia.turningpoint.Model.LoginResponse;
import com.alsavia.turningpoint.Model.MainCourseResponse;
import com.alsavia.turningpoint.Model.MyInstiCapsuleResponse;
import com.alsavia.turningpoint.Model.MyInstiResponse;
import com.alsavia.turningpoint.Model.MyInsti_Album_Response;
import com.alsavia.turningpoint.Model.MyInsti_Gallery_Response;
import com.alsavia.turningpoint.Model.Myinsti_Notif_Response;
import com.alsavia.turningpoint.Model.NotesResponse;
import com.alsavia.turningpoint.Model.NotificationResponse;
import com.alsavia.turningpoint.Model.OrderCreationResponse;
import com.alsavia.turningpoint.Model.OtpResponse;
import com.alsavia.turningpoint.Model.PackageResponse;
import com.alsavia.turningpoint.Model.Performance_Response;
import com.alsavia.turningpoint.Model.Pq_Districts_Response;
import com.alsavia.turningpoint.Model.Pq_Exam_Response;
import com.alsavia.turningpoint.Model.Pq_Questions_Response;
import com.alsavia.turningpoint.Model.Pq_Year_Response;
import com.alsavia.turningpoint.Model.PrSummeryDetails_Response;
import com.alsavia.turningpoint.Model.PrSummerySubDetails_Response;
import com.alsavia.turningpoint.Model.PracticeExamResponse;
import com.alsavia.turningpoint.Model.PracticeSummeryResponse;
import com.alsavia.turningpoint.Model.Q_Issue_Response;
import com.alsavia.turningpoint.Model.QnAResponse;
import com.alsavia.turningpoint.Model.QrIntroResponse;
import com.alsavia.turningpoint.Model.QuestionNumberResponse;
import com.alsavia.turningpoint.Model.RankListResponse;
import com.alsavia.turningpoint.Model.RegisterResponse;
import com.alsavia.turningpoint.Model.Related_Response;
import com.alsavia.turningpoint.Model.SCERTResponse;
import com.alsavia.turningpoint.Model.Search_Response;
import com.alsavia.turningpoint.Model.StudyMaterialResponse;
import com.alsavia.turningpoint.Model.SubjectsResponse;
import com.alsavia.turningpoint.Model.TExamHistory_Response;
import com.alsavia.turningpoint.Model.TExamListResponse;
import com.alsavia.turningpoint.Model.TExamQuestResponse;
import com.alsavia.turningpoint.Model.TopicsResponse;
import com.alsavia.turningpoint.Model.UnAnswered_Response;
import com.alsavia.turningpoint.Model.UpdateHistoryResponse;
import com.alsavia.turningpoint.Model.VideosResponse;
import com.alsavia.turningpoint.Model.WrongAns_Response;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Header;
import retrofit2.http.POST;

/**
 * Retrofit.create turns this interface into a proxy whose methods only build requests; nothing
 * reaches the network until execute or enqueue runs on the returned Call. A Call can run once
 * only, so a retry needs clone(). Retrofit parses each method's annotations when it is first used,
 * so an annotation mistake surfaces at that call rather than at startup, unless the instance
 * validates eagerly.
 */
public interface ApiService {

    @FormUrlEncoded
    @POST("Mobile_reg/put_otp1")
    Call<LoginResponse> putOtpLogin1(@Header("x-api-key") String api_key, @Field("mobile") String number);
    /**
     * Sends the same single mobile field as putOtpLogin1 and is read into the same LoginResponse;
     * only the path differs, so the server action is chosen purely by which method is invoked.
     */
    @FormUrlEncoded
    @POST("Mobile_reg/call_otp")
    Call<LoginResponse> putOtpLogin2(@Header("x-api-key") String api_key, @Field("mobile") String number);
    /**
     * The third of the mobile-only requests; because all three share LoginResponse, one callback
     * type can handle any of their replies.
     */
    @FormUrlEncoded
    @POST("Mobile_reg/put_otp")
    Call<LoginResponse> putOtpLogin(@Header("x-api-key") String api_key, @Field("mobile") String number);
    /**
     * The code check sends the number again next to the otp, so each request is self-contained and
     * the client holds no session for it. app_id is a primitive int and is therefore always
     * present; 0 is sent as "0".
     */
    @FormUrlEncoded
    @POST("Mobile_reg/otp_check11")
    Call<OtpResponse> otp_login(@Header("x-api-key") String api_key,@Field("otp") String otp,@Field("number") String number,@Field("app_id") int deviceId);

    /**
     * Registration sends eight form fields. Coordinates and pincode are Strings, so they go
     * exactly as the caller formats them, and a null one is left out of the body rather than sent
     * empty. The three int fields, id, institute_id and app_id, are always included.
     */
    @FormUrlEncoded
    @POST("Mobile_reg/userRegx")
    Call<RegisterResponse> registerUser(@Header("x-api-key") String api_key, @Field("id") int userId, @Field("name") String name,@Field("latitude") String latitude,@Field("longitude") String longitude,@Field("pincode") String pincode,@Field("address") String address,@Field("institute_id") int instituteId,@Field("app_id") int device_id);


    /**
     * Int arguments are written as decimal text in parameter order; for example, subject 12 and
     * row 2 give subject=12&...&row=2 in the body. The form is keyed by name, so the server does
     * not depend on that order.
     */
    @FormUrlEncoded
    @POST("Question/get_capsule")
    Call<CapsuleResponse> get_capsule(@Header("x-api-key") String api_key, @Field("subject") int subject,@Field("status") int status,@Field("institute_id") int instituteId, @Field("row") int row,@Field("user_id") int userId);

    /**
     * Same subject, row, status and user fields as get_capsule but without institute_id; row and
     * status are swapped in the signature, which changes only their place in the body, not their
     * keys.
     */
    @FormUrlEncoded
    @POST("Question/get_notes")
    Call<NotesResponse> get_notes(@Header("x-api-key") String api_key, @Field("subject") int subject,@Field("row") int row, @Field("status") int status,@Field("user_id") int user_id); //get notes

    /**
     * Exam, year and district ids are Strings here, unlike the int subject ids elsewhere, so their
     * text is whatever the caller supplies. A null id is omitted from the body entirely.
     */
    @FormUrlEncoded
    @POST("Question/get_pq_questions")
    Call<Pq_Questions_Response> get_pq_questions(@Header("x-api-key") String api_key, @Field("exam_id") String exam_id,@Field("year_id") String year_id,@Field("dist_id") String dist_id,@Field("row") int row,@Field("user_id") int user_id); //get post related questions

    /**
     * Only a String subject id and an int level are sent; no user id goes with this request.
     */
    @FormUrlEncoded
    @POST("Question/get_pq_exam")
    Call<Pq_Exam_Response> get_pq_exam(@Header("x-api-key") String api_key, @Field("sub_id") String sub_id,@Field("level") int level); //get post related -exams

    /**
     * Same fields as get_pq_questions plus sub_id, posted to a separate path and read into the
     * same Pq_Questions_Response model.
     */
    @FormUrlEncoded
    @POST("Question/get_pq_subwise_questions")
    Call<Pq_Questions_Response> get_pq_subwise_questions(@Header("x-api-key") String api_key, @Field("exam_id") String exam_id,@Field("year_id") String year_id,@Field("dist_id") String dist_id,@Field("sub_id") String sub_id,@Field("row") int row,@Field("user_id") int user_id); //get post related questions

    // filtered questions
    @FormUrlEncoded
    @POST("Question/get_questions_count")
    Call<QuestionNumberResponse> getQuestionNumber(@Header("x-api-key") String api_key, @Field("exam") String exam,@Field("year") String year,@Field("district") String district,@Field("user_id") int user_id, @Field("type") int type, @Field("status") int status, @Field("institute_id") int institute_id); //get post related single questions
    /**
     * Second overload of getQuestionNumber on the shared get_questions_count path. Both this and
     * the first overload take eight parameters, but here the fifth is a String subject rather than
     * the int user_id, so Java picks the overload by argument types. This form sends no status
     * field. The int-subject overload below and the named variants that follow also post to this
     * same path.
     */
    @FormUrlEncoded
    @POST("Question/get_questions_count")
    Call<QuestionNumberResponse> getQuestionNumber(@Header("x-api-key") String api_key, @Field("exam") String exam,@Field("year") String year,@Field("district") String district, @Field("subject") String subject,@Field("user_id") int user_id, @Field("type") int type, @Field("institute_id") int institute_id); //get post related sub questions
    // filtered prelims and mains questions
    @FormUrlEncoded
    @POST("Question/get_questions_count")
    Call<QuestionNumberResponse> getQuestionNumber(@Header("x-api-key") String api_key, @Field("subject") int subject,@Field("level") int level,@Field("user_id") int userId,@Field("type") int type, @Field("status") int status, @Field("institute_id") int institute_id); // get prelims and mains
    /**
     * Same fields as the seven-parameter getQuestionNumber overload, with course_id added between
     * user_id and type. A separate name is needed because an overload with another int in that
     * position would clash with nothing, but would be easy to mix up at the call site.
     */
    @FormUrlEncoded
    @POST("Question/get_questions_count")
    Call<QuestionNumberResponse> getQuestionNumberForCoursePrelims(@Header("x-api-key") String api_key, @Field("subject") int subject,@Field("level") int level,@Field("user_id") int userId, @Field("course_id") int courseId, @Field("type") int type, @Field("status") int status, @Field("institute_id") int institute_id); // get prelims and mains for course
    /**
     * Sends only subject, type, psc_type and status; no user_id or institute_id is included, so
     * the reply cannot be scoped to a user by this request.
     */
    @FormUrlEncoded
    @POST("Question/get_questions_count")
    Call<QuestionNumberResponse> getQuestionNumbeForPscExam(@Header("x-api-key") String api_key, @Field("subject") int subject,@Field("type") int type, @Field("psc_type") String pscCode, @Field("status") int status); // get questions for psc exams
    @FormUrlEncoded
    @POST("Question/get_questions_count")
    Call<QuestionNumberResponse> getQuestionNumberForClass(@Header("x-api-key") String api_key, @Field("subject") int subject, @Field("class") int classId, @Field("status") int status, @Field("user_id") int userId, @Field("type") int type, @Field("institute_id") int institute_id); // get questions for a class


    /**
     * getQuestion and get_question below both post to Question/get_question. This one sends status
     * and reads the reply as Pq_Questions_Response; the other sends user_id and reads it as
     * QnAResponse. The converter fills whichever type the method declares.
     */
    @FormUrlEncoded
    @POST("Question/get_question")
    Call<Pq_Questions_Response> getQuestion(@Header("x-api-key") String api_key,@Field("subject") int subject,@Field("level") int level,@Field("row") int row,@Field("status") int status); //get questions

    /**
     * Lists exams scoped by the user and institute ints, both always sent.
     */
    @FormUrlEncoded
    @POST("Question/exams_list")
    Call<ExamListResponse> getExams(@Header("x-api-key") String api_key,@Field("user_id") int user_id,@Field("institute_id") int instituteId); //get post related exams

    /**
     * exam_id is an int here; the practice variant below sends it as a String, though both replies
     * are read as TExamQuestResponse.
     */
    @FormUrlEncoded
    @POST("Question/today_exam")
    Call<TExamQuestResponse> getTExamQuestions(@Header("x-api-key") String api_key,@Field("exam_id") int exam_id); //get today's exams questions

    /**
     * Takes the exam id as a String, so a caller holding an int must convert it; a null id omits
     * the field.
     */
    @FormUrlEncoded
    @POST("Question/today_exam_practice")
    Call<TExamQuestResponse> getTodayExamMock(@Header("x-api-key") String api_key,@Field("exam_id") String exam_id); //get practice questions from today's exam

    /**
     * Pairs with getQuestion above on the same path; this form omits status and includes user_id.
     */
    @FormUrlEncoded
    @POST("Question/get_question")
    Call<QnAResponse> get_question(@Header("x-api-key") String api_key,@Field("subject") int subject,@Field("level") int level,@Field("row") int row,@Field("user_id") int user_id); //get questions

    /**
     * type is sent as a String here, while status stays an int and is always present.
     */
    @FormUrlEncoded
    @POST("Ldc/get_questions")
    Call<QnAResponse> get_ldc_questions(@Header("x-api-key") String api_key,@Field("subject") int subject,@Field("row") int row,@Field("user_id") int user_id, @Field("type") String type, @Field("status") int status); //get questions
    /**
     * Builds the same request as get_ldc_questions, same path, keys and types, but reads the reply
     * as Pq_Questions_Response instead of QnAResponse.
     */
    @FormUrlEncoded
    @POST("Ldc/get_questions")
    Call<Pq_Questions_Response> get_ldc_questionss(@Header("x-api-key") String api_key,@Field("subject") int subject,@Field("row") int row,@Field("user_id") int user_id, @Field("type") String type, @Field("status") int status); //get questions
 /**
  * Mains and prelims types are separate paths with identical user and institute fields, both read
  * into MainCourseResponse.
  */
 @FormUrlEncoded
    @POST("Ldc/get_mains_types")
    Call<MainCourseResponse> get_ldc_mains_types(@Header("x-api-key") String api_key,@Field("user_id") int user_id,@Field("institute_id") int institute_id); //get course types
    /**
     * Counterpart of get_ldc_mains_types; only the path differs.
     */
    @FormUrlEncoded
    @POST("Ldc/get_prelims_types")
    Call<MainCourseResponse> get_ldc_prelims_types(@Header("x-api-key") String api_key,@Field("user_id") int user_id,@Field("institute_id") int institute_id); //get course types
    /**
     * The subject_id parameter is sent under the key "subject", and type is a String.
     */
    @FormUrlEncoded
    @POST("Ldc/get_sub_subjects")
    Call<SubjectsResponse> get_ldc_sub_subjects(@Header("x-api-key") String api_key,@Field("subject") int subject_id,@Field("type") String type); //get sub subjects
    /**
     * psc_type is a String key selecting the set; the reply shares PracticeExamResponse with all
     * the other OMR and practice calls.
     */
    @FormUrlEncoded
    @POST("Ldc/get_omr_questions")
    Call<PracticeExamResponse> get_ldc_omr_qns(@Header("x-api-key") String api_key, @Field("user_id") int user_id, @Field("psc_type") String psc_type); // OMR EXAMS

    @POST("Ldc/get_omr_question")
    Call<PracticeExamResponse> getLdcOmrQuestion(@Header("x-api-key") String api_key);// PRACTICE EXAMS ldc

    /**
     * Header-only POST like getLdcOmrQuestion, on its own path.
     */
    @POST("Ldc/get_omr_lgs_question")
    Call<PracticeExamResponse> getLdcOmrLgsQuestion(@Header("x-api-key") String api_key);// PRACTICE EXAMS ldc lgs version

    /**
     * Header-only POST under the Preliminary paths; the reply is read as PracticeExamResponse.
     */
    @POST("Preliminary/get_degree_omr_question")
    Call<PracticeExamResponse> getDegreeOmrQuestion(@Header("x-api-key") String api_key);// PRACTICE EXAMS degree level

    /**
     * Header-only POST; differs from getDegreeOmrQuestion only in path.
     */
    @POST("Preliminary/get_plustwo_omr_question")
    Call<PracticeExamResponse> getPlusTwoOmrQuestion(@Header("x-api-key") String api_key);// PRACTICE EXAMS plustwo version

    /**
     * Header-only POST on the general Preliminary OMR path.
     */
    @POST("Preliminary/get_omr_question")
    Call<PracticeExamResponse> getPreliminaryOmrQuestion(@Header("x-api-key") String api_key);// PRACTICE EXAMS lp up secondary upgrade

    /**
     * The keys here are exam, year and dist, not the exam_id, year_id and dist_id used by
     * get_pq_questions, so the same values travel under different names.
     */
    @FormUrlEncoded
    @POST("Exams/get_pq_omr")
    Call<PracticeExamResponse> get_pq_omr(@Header("x-api-key") String api_key, @Field("exam") String exam, @Field("year") String year, @Field("dist") String dist); // OMR EXAMS for post related questions

    /**
     * subject_id goes out as "sub_id" and level as "level_id"; all four ids are ints and always
     * sent.
     */
    @FormUrlEncoded
    @POST("Question/get_videos")
    Call<VideosResponse> get_question_videos(@Header("x-api-key") String api_key,@Field("sub_id") int subject_id, @Field("course_id") int course_id, @Field("level_id") int level, @Field("user_id") int user_id); //get videos

    /**
     * The parameter named course is sent under the key "level".
     */
    @FormUrlEncoded
    @POST("Exams/get_practice_question")
    Call<PracticeExamResponse> get_practice(@Header("x-api-key") String api_key,@Field("level") int course);

    /**
     * Takes an int exam_id and user_id and reads the reply as TExamQuestResponse, the same model
     * as the daily exam question calls.
     */
    @FormUrlEncoded
    @POST("Psc_exam/psc_exam_practice")
    Call<TExamQuestResponse> psc_exam_practice(@Header("x-api-key") String api_key, @Field("exam_id") int exam_id, @Field("user_id") int user_id);


    /**
     * The answer text itself is the only field; form encoding percent-escapes it, so spaces and
     * non-ASCII characters survive transport.
     */
    @FormUrlEncoded
    @POST("Question/answer_related")
    Call<Related_Response> get_related(@Header("x-api-key") String api_key,@Field("answer") String answer);

    /**
     * Fetches comments for one video id together with the requesting user.
     */
    @FormUrlEncoded
    @POST("Question/get_video_comments")
    Call<CommentsResponse> get_comments(@Header("x-api-key") String api_key,@Field("video_id") int video_id, @Field("user_id") int user_id); //get comments

    /**
     * The comment text is percent-encoded into the body; the reply model AddCommentResponse is
     * also reused by payment_deguide_update.
     */
    @FormUrlEncoded
    @POST("Question/video_comment")
    Call<AddCommentResponse> add_comment(@Header("x-api-key") String api_key,@Field("video_id") int video_id, @Field("user_id") int user_id, @Field("institute_id") int institute_id, @Field("comment") String comment); //add comment to video

    /**
     * date is a String, so its format is set entirely by the caller. instiId goes out as
     * "institute_id" and subject_id as "sub_id".
     */
    @FormUrlEncoded
    @POST("Question/get_study_material")
    Call<StudyMaterialResponse> get_study_material(@Header("x-api-key") String api_key, @Field("institute_id") int instiId, @Field("date") String date, @Field("user_id") int user_id, @Field("sub_id") int subject_id); //get study material

    /**
     * The parameter named page is sent under the key "ptype".
     */
    @FormUrlEncoded
    @POST("Performance/performance")
    Call<Performance_Response> get_performance(@Header("x-api-key") String api_key, @Field("user_id") int user_id, @Field("type") int type, @Field("ptype") int page);

    /**
     * Pages exam history by row; the old variant below adds institute_id.
     */
    @FormUrlEncoded
    @POST("Performance/get_exam_list")
    Call<ExamHistoryResponse> get_exam_history(@Header("x-api-key") String api_key, @Field("user_id") int user_id, @Field("type") int type, @Field("row") int row);

    /**
     * Same fields as get_exam_history plus institute_id, on a separate path.
     */
    @FormUrlEncoded
    @POST("Performance/get_exam_list_old")
    Call<ExamHistoryResponse> get_exam_history_old(@Header("x-api-key") String api_key, @Field("user_id") int user_id, @Field("type") int type, @Field("row") int row, @Field("institute_id") int institute_id);
    /**
     * type is a String here, while the two exam list calls above send it as an int.
     */
    @FormUrlEncoded
    @POST("Performance/exam_history")
    Call<ExamHistoryTypesResponse> get_exam_history_tables(@Header("x-api-key") String api_key, @Field("user_id") int user_id, @Field("institute_id") int institute_id, @Field("type") String type);

    /**
     * classs is sent as "class" and page as "row"; user_id is included.
     */
    @FormUrlEncoded
    @POST("Question/get_scert")
    Call<SCERTResponse> get_scert(@Header("x-api-key") String api_key, @Field("subject") int subject_id, @Field("class") int classs, @Field("row") int page, @Field("status") int status, @Field("user_id") int user_id);

    /**
     * Same path as get_scert without user_id, with the reply read as Pq_Questions_Response instead
     * of SCERTResponse.
     */
    @FormUrlEncoded
    @POST("Question/get_scert")
    Call<Pq_Questions_Response> get_scert1(@Header("x-api-key") String api_key, @Field("subject") int subject_id, @Field("class") int classs, @Field("row") int page, @Field("status") int status);



    /**
     * The subject parameter goes out as "sub_id" and page as "row"; the reply model ClassResponse
     * is shared with the institute video and audio calls.
     */
    @FormUrlEncoded
    @POST("Book/get_videos")
    Call<ClassResponse> get_class(@Header("x-api-key") String api_key, @Field("sub_id") int subject, @Field("row") int page);

    /**
     * Notifications are scoped by the user and institute ints.
     */
    @FormUrlEncoded
    @POST("Notification/notifications_get")
    Call<NotificationResponse> get_notifications(@Header("x-api-key") String api_key, @Field("user_id") int userId, @Field("institute_id") int instituteId);

    /**
     * Rank list for one exam; the Psc_exam variant adds institute_id and type.
     */
    @FormUrlEncoded
    @POST("Question/rank_list")
    Call<RankListResponse> get_rank_list(@Header("x-api-key") String api_key, @Field("user_id") int userId, @Field("exam_id") int examId);

    /**
     * Same user and exam fields as get_rank_list plus institute_id and an int type, read into the
     * same RankListResponse.
     */
    @FormUrlEncoded
    @POST("Psc_exam/rank_list")
    Call<RankListResponse> get_psc_rank_list(@Header("x-api-key") String api_key, @Field("user_id") int userId, @Field("exam_id") int examId, @Field("institute_id") int instituteId, @Field("type") int type);


    /**
     * Sends the client-computed result: time is a long, so large durations fit, and each count is
     * an independent int that this call does not cross-check. For example, 20 attended, 15
     * correct, 5 wrong and 5 missed go as attend_qs=20, correct_ans=15, wrong_ans=5, miss_qs=5.
     */
    @FormUrlEncoded
    @POST("Exams/get_summary_practice_exam")
    Call<PracticeSummeryResponse> get_practice_summery(@Header("x-api-key") String api_key, @Field("id") int id,@Field("time") long time,
                                                       @Field("attend_qs") int attend_qs,@Field("miss_qs") int miss_qs, @Field("correct_ans") int correct_ans, @Field("wrong_ans") int wrong_ans, @Field("result") String result, @Field("exam_type") int exam_type, @Field("exam_id") String exam_id);

    /**
     * Same counts as get_practice_summery, but exam_id is an int placed before result, and no
     * exam_type-after-exam_id ordering is needed since keys, not positions, identify fields.
     */
    @FormUrlEncoded
    @POST("Question/get_today_exam_summaryx")
    Call<PracticeSummeryResponse> get_question_summery(@Header("x-api-key") String api_key, @Field("id") int id,@Field("time") long time,
                                                       @Field("attend_qs") int attend_qs,@Field("miss_qs") int miss_qs, @Field("correct_ans") int correct_ans, @Field("wrong_ans") int wrong_ans, @Field("exam_id") int exam_id, @Field("result") String result, @Field("exam_type") int exam_type);
    /**
     * Adds exam_name to the summary fields and takes exam_id as a String.
     */
    @FormUrlEncoded
    @POST("Question/get_pq_practice_summary")
    Call<PracticeSummeryResponse> get_pq_practice_summary(@Header("x-api-key") String api_key, @Field("id") int id,@Field("time") long time,
                                                       @Field("attend_qs") int attend_qs,@Field("miss_qs") int miss_qs, @Field("correct_ans") int correct_ans, @Field("wrong_ans") int wrong_ans, @Field("exam_id") String exam_id, @Field("result") String result, @Field("exam_type") int exam_type, @Field("exam_name") String exam_name); //post related summary

    /**
     * Carries two exam ids as Strings, exam_id and exam_id_o; either is omitted if null.
     */
    @FormUrlEncoded
    @POST("Question/get_today_exam_summary_x1")
    Call<PracticeSummeryResponse> get_questionSummary(@Header("x-api-key") String api_key, @Field("id") int id,@Field("time") long time,
                                                                            @Field("attend_qs") int attend_qs,@Field("miss_qs") int miss_qs, @Field("correct_ans") int correct_ans, @Field("wrong_ans") int wrong_ans, @Field("exam_id") String exam_id, @Field("result") String result, @Field("exam_type") int exam_type, @Field("exam_id_o") String exam_id_o);

    /**
     * exam_id is a String and the user id an int; the reply is read as TExamHistory_Response.
     */
    @FormUrlEncoded
    @POST("Exams/get_today_exam_summary_test")
    Call<TExamHistory_Response> get_exam_summary(@Header("x-api-key") String api_key, @Field("exam_id") String exam_id, @Field("user_id") int userid);

    /**
     * Psc_exam counterpart of get_exam_summary with an int exam_id.
     */
    @FormUrlEncoded
    @POST("Psc_exam/get_psc_exam_summary")
    Call<TExamHistory_Response> get_psc_exam_summary(@Header("x-api-key") String api_key, @Field("exam_id") int exam_id, @Field("user_id") int userid);

    /**
     * Sends the messaging token as the fcm field; the parameter fcmId maps to that key.
     */
    @FormUrlEncoded
    @POST("Notification/fcm_update")
    Call<FcmUpdateResponse> update_fcm(@Header("x-api-key") String api_key, @Field("user_id") int userId, @Field("fcm") String fcmId); // UPDATE FCM

    /**
     * The parameter named type is sent under the key "book_no".
     */
    @FormUrlEncoded
    @POST("Book/page_list")
    Call<BookPagesResponse> get_book_list(@Header("x-api-key") String api_key, @Field("user_id") int userId, @Field("book_no") int type); // book pages

    /**
     * The result String and exam_id String go with the user id; the Psc_exam variant takes exam_id
     * as an int.
     */
    @FormUrlEncoded
    @POST("Question/get_skipped_list")
    Call<UnAnswered_Response> get_skipped_list(@Header("x-api-key") String api_key, @Field("user_id") int userid, @Field("result") String result, @Field("exam_id") String exam_id);

    /**
     * Mirrors get_skipped_list's fields on the wrong-answer path.
     */
    @FormUrlEncoded
    @POST("Question/get_wrong_ans_list")
    Call<WrongAns_Response> get_wrong_list(@Header("x-api-key") String api_key, @Field("user_id") int userid, @Field("result") String result, @Field("exam_id") String exam_id);
    /**
     * Psc_exam form of get_wrong_list; exam_id is an int.
     */
    @FormUrlEncoded
    @POST("Psc_exam/get_wrong_ans_list")
    Call<WrongAns_Response> get_psc_wrong_list(@Header("x-api-key") String api_key, @Field("user_id") int userid, @Field("result") String result, @Field("exam_id") int exam_id);
    /**
     * Same three fields as get_wrong_list on the correct-answer path.
     */
    @FormUrlEncoded
    @POST("Question/get_correct_ans_list")
    Call<CorrectAns_Response> get_correct_list(@Header("x-api-key") String api_key, @Field("user_id") int userid, @Field("result") String result, @Field("exam_id") String exam_id);
    /**
     * Psc_exam form of get_correct_list with an int exam_id.
     */
    @FormUrlEncoded
    @POST("Psc_exam/get_correct_ans_list")
    Call<CorrectAns_Response> get_psc_correct_list(@Header("x-api-key") String api_key, @Field("user_id") int userid, @Field("result") String result, @Field("exam_id") int exam_id);
    /**
     * The order sends amount and both phone numbers as Strings, so their text is the caller's; a
     * null alt_number is omitted. The reply is read as OtpResponse.
     */
    @FormUrlEncoded
    @POST("Book/get_order")
    Call<OtpResponse> create_deguide_order(@Header("x-api-key") String api_key, @Field("book_id") int book_id, @Field("name") String name, @Field("address") String address,
                                           @Field("pincode") String pincode, @Field("number") String number, @Field("amount") String amount, @Field("alt_number") String alt_number, @Field("user_id") int user_id, @Field("institute_id") int institute_id); // CREATE DEGUIDE ORDER

    /**
     * The code String is the only free-text field; the ids are ints and always sent.
     */
    @FormUrlEncoded
    @POST("Book/qr_register")
    Call<OtpResponse> qr_registration(@Header("x-api-key") String api_key, @Field("user_id") int user_id, @Field("institute_id") int institute_id, @Field("code") String code, @Field("book_id") int book_id);

    /**
     * The parameter named category is sent under the key "sub_id".
     */
    @FormUrlEncoded
    @POST("Book/get_counts")
    Call<QrIntroResponse> get_book_intro(@Header("x-api-key") String api_key, @Field("sub_id") int category, @Field("book_id") int book_id, @Field("user_id") int user_id); //book intro count details

    /**
     * Registered book list, scoped only by user_id.
     */
    @FormUrlEncoded
    @POST("Book/reg_book_list")
    Call<BookResponse> get_book_data(@Header("x-api-key") String api_key, @Field("user_id") int user_id);

    /**
     * Psc_exam skipped list with an int exam_id, matching the other Psc_exam list calls.
     */
    @FormUrlEncoded
    @POST("Psc_exam/get_skipped_list")
    Call<UnAnswered_Response> get_psc_skipped_list(@Header("x-api-key") String api_key, @Field("user_id") int userid, @Field("result") String result, @Field("exam_id") int exam_id);
    /**
     * Detail level of the practice summary: exam_id String, top_parent and id ints.
     */
    @FormUrlEncoded
    @POST("Exams/get_summary_parent_details")
    Call<PrSummeryDetails_Response> get_pr_summery(@Header("x-api-key") String api_key, @Field("exam_id") String exam_id, @Field("top_parent") int top_parent, @Field("id") int id);

    /**
     * Overloaded with the get_pr_summery_details at the Exams/get_summary_sub path below. This
     * form takes three parameters and posts to get_summary_parent, while the other takes four, so
     * the argument count picks the path.
     */
    @FormUrlEncoded
    @POST("Exams/get_summary_parent")
    Call<PrSummerySubDetails_Response> get_pr_summery_details(@Header("x-api-key") String api_key, @Field("exam_id") String exam_id, @Field("id") int id);
    /**
     * Psc_exam parent summary with an int exam_id.
     */
    @FormUrlEncoded
    @POST("Psc_exam/get_summary_parent")
    Call<PrSummerySubDetails_Response> get_psc_exam_parent(@Header("x-api-key") String api_key, @Field("exam_id") int exam_id, @Field("id") int id);
    /**
     * Psc_exam counterpart of get_pr_summery.
     */
    @FormUrlEncoded
    @POST("Psc_exam/get_summary_parent_details")
    Call<PrSummeryDetails_Response> get_psc_exam_parent_details(@Header("x-api-key") String api_key, @Field("exam_id") int exam_id, @Field("top_parent") int top_parent, @Field("id") int id);

    /**
     * Four-parameter overload: sends parent_id and user_id to get_summary_sub.
     */
    @FormUrlEncoded
    @POST("Exams/get_summary_sub")
    Call<PrSummerySubDetails_Response> get_pr_summery_details(@Header("x-api-key") String api_key, @Field("exam_id") String exam_id, @Field("parent_id") int parent_id, @Field("user_id") int user_id);
    /**
     * Psc_exam sub summary; fields match the overload above, with an int exam_id.
     */
    @FormUrlEncoded
    @POST("Psc_exam/get_summary_sub")
    Call<PrSummerySubDetails_Response> get_psc_exam_summary_sub(@Header("x-api-key") String api_key, @Field("exam_id") int exam_id, @Field("parent_id") int parent_id, @Field("user_id") int user_id);

    /**
     * Sub-detail level, selected by sub_id.
     */
    @FormUrlEncoded
    @POST("Exams/get_summary_sub_details")
    Call<PrSummeryDetails_Response> get_pr_summery_sub_details(@Header("x-api-key") String api_key, @Field("exam_id") String exam_id, @Field("sub_id") int sub_id, @Field("user_id") int user_id);
    /**
     * Psc_exam sub-detail with an int exam_id.
     */
    @FormUrlEncoded
    @POST("Psc_exam/get_summary_sub_details")
    Call<PrSummeryDetails_Response> get_psc_summary_sub_details(@Header("x-api-key") String api_key, @Field("exam_id") int exam_id, @Field("sub_id") int sub_id, @Field("user_id") int user_id);

    /**
     * Extends the summary fields with district_id and institute_id; all counts are ints and time
     * is a long, as in the other summary calls.
     */
    @FormUrlEncoded
    @POST("Psc_exam/get_today_exam_summaryx")
    Call<PracticeSummeryResponse> get_psc_today_exam_summary(@Header("x-api-key") String api_key, @Field("id") int id,
                                                             @Field("time") long time,
                                                             @Field("attend_qs") int attend_qs,
                                                             @Field("miss_qs") int miss_qs,
                                                             @Field("correct_ans") int correct_ans,
                                                             @Field("wrong_ans") int wrong_ans,
                                                             @Field("exam_id") int exam_id,
                                                             @Field("result") String result,
                                                             @Field("exam_type") int exam_type,
                                                             @Field("district_id") int districtId,
                                                             @Field("institute_id") int institute_id);

    /**
     * Test variant: students_id goes out as "student_id" and omr_value as "omr_type", both
     * Strings, so either is omitted when null.
     */
    @FormUrlEncoded
    @POST("Test/get_today_exam_summaryx")
    Call<PracticeSummeryResponse> get_test_today_exam_summary(@Header("x-api-key") String api_key, @Field("id") int id,
                                                             @Field("time") long time,
                                                             @Field("attend_qs") int attend_qs,
                                                             @Field("miss_qs") int miss_qs,
                                                             @Field("correct_ans") int correct_ans,
                                                             @Field("wrong_ans") int wrong_ans,
                                                             @Field("exam_id") int exam_id,
                                                             @Field("result") String result,
                                                             @Field("exam_type") int exam_type,
                                                             @Field("student_id") String students_id,
                                                              @Field("omr_type") String omr_value);
    // LEARNING MODULE API

    @FormUrlEncoded
    @POST("Learning/get_topics")
    Call<TopicsResponse> get_topics_list(@Header("x-api-key") String api_key,@Field("user_id") int user_id, @Field("institute_id") int institute_id); // GET TOPICS LIST

    /**
     * Seven-parameter overload including user_id; the six-parameter overload below posts to the
     * same path without it.
     */
    @FormUrlEncoded
    @POST("Learning/get_topic_subjects")
    Call<SubjectsResponse> get_topics_subjects(@Header("x-api-key") String api_key, @Field("subject") int subjectId, @Field("type") int typeId,
                                               @Field("class") int classId, @Field("institute_id") int instituteId,
                                               @Field("user_id") int userId, @Field("sub_type") String subType); // GET SUBJECTS

    /**
     * Omits user_id from the body altogether; Java selects this overload when no user id is
     * passed.
     */
    @FormUrlEncoded
    @POST("Learning/get_topic_subjects")
    Call<SubjectsResponse> get_topics_subjects(@Header("x-api-key") String api_key, @Field("subject") int subjectId, @Field("type") int typeId,
                                               @Field("class") int classId, @Field("institute_id") int instituteId,
                                               @Field("sub_type") String subType); // GET SUBJECTS without user


    /**
     * levelId goes out as "level", and the parameter named type is sent under the key "status".
     */
    @FormUrlEncoded
    @POST("Learning/get_topics_count")
    Call<QuestionNumberResponse> get_topics_count(@Header("x-api-key") String api_key,@Field("subject") int subjectId, @Field("level") int levelId, @Field("user_id") int user_id, @Field("status") int type,
                                                  @Field("institute_id") int instituteId, @Field("sub_type") String subType); // GET Count

    /**
     * Sends level and status and reads the reply as QnAResponse; the next method uses the same
     * path with type instead of level.
     */
    @FormUrlEncoded
    @POST("Learning/get_questions")
    Call<QnAResponse> get_learning_questions_data(@Header("x-api-key") String api_key, @Field("subject") int subject,@Field("level") int level,@Field("row") int row,@Field("user_id") int user_id, @Field("status") int status,
                                                  @Field("sub_type") String subType); // GET QUESTIONS

    /**
     * Same path as get_learning_questions_data but with type in place of level, read into
     * Pq_Questions_Response.
     */
    @FormUrlEncoded
    @POST("Learning/get_questions")
    Call<Pq_Questions_Response> get_learning_questions(@Header("x-api-key") String api_key, @Field("subject") int subject,@Field("row") int row,@Field("user_id") int user_id, @Field("type") int type, @Field("status") int status,
                                                  @Field("sub_type") String subType); // GET QUESTIONS

    /**
     * Bookmark toggle keyed by sub_type, type and con_id, all sent together on each call.
     */
    @FormUrlEncoded
    @POST("Learning/get_bookmark")
    Call<Bookmark_Response> set_learning_bookmark1(@Header("x-api-key") String api_key, @Field("user_id") int userid, @Field("sub_type") String sub_type,
                                                            @Field("type") int type, @Field("con_id") int conid); // SET BOOKMARK

    /**
     * The parameter named sub_type is sent under the key "psc_type", and exam_type is added; the
     * reply shares Bookmark_Response.
     */
    @FormUrlEncoded
    @POST("Learning/get_bookmark")
    Call<Bookmark_Response> set_learning_bookmarkPSC(@Header("x-api-key") String api_key, @Field("user_id") int userid, @Field("psc_type") String sub_type, @Field("exam_type") int examType,
                                                            @Field("type") int type, @Field("con_id") int conid); // SET BOOKMARK PSC


    /**
     * Lists bookmarks filtered by the sub_type String.
     */
    @FormUrlEncoded
    @POST("Learning/get_bookmark_list")
    Call<Bm_List_Response> get_learning_bookmark_list(@Header("x-api-key") String api_key,@Field("user_id") int user_id, @Field("sub_type") String sub_type); //get bookmark_list

    /**
     * instiId goes out as "institute_id".
     */
    @FormUrlEncoded
    @POST("Learning/get_bookmark_types")
    Call<BookmarkResponse> get_learning_bookmark_types(@Header("x-api-key") String api_key, @Field("user_id") int userId,
                                                       @Field("institute_id") int instiId); // get bookmark types




    //INSTITUTE MODULE API

    @FormUrlEncoded
    @POST("Question/get_institute_profile")
    Call<InstituteResponse> get_institute_details(@Header("x-api-key") String api_key, @Field("institute_id") int instiId); //get Institute details

    /**
     * Sends one int under the key "id".
     */
    @FormUrlEncoded
    @POST("Question/get_institute_home")
    Call<MyInstiResponse> get_institute_home(@Header("x-api-key") String api_key, @Field("id") int id); //get Institute home

    /**
     * The parameter named id is sent under the key "row".
     */
    @FormUrlEncoded
    @POST("Question/get_updates_list")
    Call<UpdateHistoryResponse> get_updates_list(@Header("x-api-key") String api_key, @Field("row") int id); //get update history

    @FormUrlEncoded
    @POST("Question/get_institute_notification")
    Call<Myinsti_Notif_Response> get_institute_notification(@Header("x-api-key") String api_key, @Field("id") int id); //get Institute notifications

    /**
     * pairId goes out as "institute_id" and type as "sub_id".
     */
    @FormUrlEncoded
    @POST("Question/get_institute_capsule")
    Call<MyInstiCapsuleResponse> get_institute_capsule(@Header("x-api-key") String api_key, @Field("id") int id, @Field("institute_id") int pairId, @Field("sub_id") int type); //get Institute capsule

    /**
     * The parameter named id is sent as "institute_id".
     */
    @FormUrlEncoded
    @POST("Question/get_institute_album")
    Call<MyInsti_Album_Response> get_institute_album(@Header("x-api-key") String api_key, @Field("institute_id") int id); //get Institute album

    /**
     * The parameter named id is sent as "album_id".
     */
    @FormUrlEncoded
    @POST("Question/get_institute_gallery")
    Call<MyInsti_Gallery_Response> get_institute_gallery(@Header("x-api-key") String api_key, @Field("album_id") int id); //get Institute GALLERY

    /**
     * Both ids are ints, so both fields are always present.
     */
    @FormUrlEncoded
    @POST("Question/get_today_class_link")
    Call<LiveClassResponse> get_today_class_link(@Header("x-api-key") String api_key, @Field("institute_id") int instiId, @Field("user_id") int user_id); //get today's live class link

    /**
     * Institute questions read as Pq_Questions_Response; the next method posts the same fields to
     * the same path as QnAResponse.
     */
    @FormUrlEncoded
    @POST("Question/get_institute_questions")
    Call<Pq_Questions_Response> get_inst_questions(@Header("x-api-key") String api_key, @Field("subject") int subjectId,
                                                   @Field("user_id") int user_id, @Field("row") int page); // get questions

    /**
     * Identical request to get_inst_questions; only the reply model differs.
     */
    @FormUrlEncoded
    @POST("Question/get_institute_questions")
    Call<QnAResponse> get_inst_questions_ldc(@Header("x-api-key") String api_key, @Field("subject") int subjectId,
                                             @Field("user_id") int user_id, @Field("row") int page); // get questions

    /**
     * The parameter named key is sent under "institute_id".
     */
    @FormUrlEncoded
    @POST("Question/get_home_data")
    Call<HomeResponse> get_home_data(@Header("x-api-key") String api_key, @Field("id") int id, @Field("institute_id") int key);

    /**
     * The description text is percent-encoded; type and con_id identify what is reported.
     */
    @FormUrlEncoded
    @POST("Question/question_issue_report")
    Call<Q_Issue_Response> sendQuestionIssue(@Header("x-api-key") String api_key, @Field("user_id") int userId,@Field("type") int type, @Field("con_id") int conId,@Field("description") String description); //report question issue


    /**
     * Video and Audio each have their own private, public and today paths; every one sends user_id
     * and institute_id, and some add sub_id.
     */
    @FormUrlEncoded
    @POST("Video/get_inst_private_subjects")
    Call<SubjectsResponse> get_inst_private_video_subjects(@Header("x-api-key") String api_key,@Field("user_id") int user_id, @Field("institute_id") int institute); // GET SUBJECT

    /**
     * Adds sub_id to the user and institute fields.
     */
    @FormUrlEncoded
    @POST("Video/get_inst_private_videos")
    Call<ClassResponse> get_inst_private_videos(@Header("x-api-key") String api_key,@Field("user_id") int user_id, @Field("institute_id") int institute,@Field("sub_id") int sub_id); // GET PRIVATE LECTURES
    /**
     * Public counterpart of get_inst_private_videos with the same three fields.
     */
    @FormUrlEncoded
    @POST("Video/get_inst_public_videos")
    Call<ClassResponse> get_inst_public_videos(@Header("x-api-key") String api_key,@Field("user_id") int user_id, @Field("institute_id") int institute,@Field("sub_id") int sub_id); // GET PUBLIC LECTURES

    /**
     * No sub_id is sent; the reply shares ClassResponse with the other lecture lists.
     */
    @FormUrlEncoded
    @POST("Video/get_inst_today_class")
    Call<ClassResponse> get_inst_today_video_classes(@Header("x-api-key") String api_key,@Field("user_id") int user_id, @Field("institute_id") int institute); // GET TODAY CLASS

    /**
     * Audio counterpart of get_inst_today_video_classes.
     */
    @FormUrlEncoded
    @POST("Audio/get_inst_today_class")
    Call<ClassResponse> get_inst_today_audio_classes(@Header("x-api-key") String api_key,@Field("user_id") int user_id, @Field("institute_id") int institute); // GET TODAY CLASS

    /**
     * Audio subject list, read into SubjectsResponse like the video subjects.
     */
    @FormUrlEncoded
    @POST("Audio/get_inst_private_subjects")
    Call<SubjectsResponse> get_inst_private_audio_subjects(@Header("x-api-key") String api_key,@Field("user_id") int user_id, @Field("institute_id") int institute); // GET SUBJECT

    /**
     * Adds sub_id like its video counterpart.
     */
    @FormUrlEncoded
    @POST("Audio/get_inst_private_audio")
    Call<ClassResponse> get_inst_private_audio(@Header("x-api-key") String api_key,@Field("user_id") int user_id, @Field("institute_id") int institute,@Field("sub_id") int sub_id); // GET PRIVATE LECTURES

    /**
     * Sends only user and institute, like get_inst_special_videos.
     */
    @FormUrlEncoded
    @POST("Audio/get_inst_special_audio")
    Call<ClassResponse> get_inst_special_audio(@Header("x-api-key") String api_key,@Field("user_id") int user_id, @Field("institute_id") int institute); // GET SPECIAL LECTURES

    /**
     * Public audio by sub_id.
     */
    @FormUrlEncoded
    @POST("Audio/get_inst_public_audio")
    Call<ClassResponse> get_inst_public_audio(@Header("x-api-key") String api_key,@Field("user_id") int user_id, @Field("institute_id") int institute,@Field("sub_id") int sub_id); // GET PUBLIC LECTURES

    /**
     * Public video subjects, scoped by user and institute.
     */
    @FormUrlEncoded
    @POST("Video/get_inst_public_subjects")
    Call<SubjectsResponse> get_inst_public_video_subjects(@Header("x-api-key") String api_key,@Field("user_id") int user_id, @Field("institute_id") int institute); // GET VIDEO SUBJECTS

    /**
     * Audio counterpart of get_inst_public_video_subjects.
     */
    @FormUrlEncoded
    @POST("Audio/get_inst_public_subjects")
    Call<SubjectsResponse> get_inst_public_audio_subjects(@Header("x-api-key") String api_key,@Field("user_id") int user_id, @Field("institute_id") int institute); // GET AUDIO SUBJECTS

    /**
     * Special lessons; no sub_id is sent.
     */
    @FormUrlEncoded
    @POST("Video/get_inst_special_videos")
    Call<ClassResponse> get_inst_special_videos(@Header("x-api-key") String api_key,@Field("user_id") int user_id, @Field("institute_id") int institute); // GET SPECIAL LESSONS

    /**
     * amount is a String, so its formatting is up to the caller; the reply is read as
     * OrderCreationResponse.
     */
    @FormUrlEncoded
    @POST("Payment/deguide_payment")
    Call<OrderCreationResponse> payment_deguide(@Header("x-api-key") String api_key, @Field("user_id") int userid, @Field("package_id") int packageId,
                                                                     @Field("amount") String amount, @Field("institute_id") int instiId); //create order

    /**
     * Submits the outcome: orderId goes out as "id", with an int status and a String payment_id;
     * the reply reuses AddCommentResponse.
     */
    @FormUrlEncoded
    @POST("Payment/deguide_payment_submit")
    Call<AddCommentResponse> payment_deguide_update(@Header("x-api-key") String api_key, @Field("user_id") int userid, @Field("package_id") int packageId,
                                                                     @Field("id") int orderId, @Field("status") int status,  @Field("payment_id") String paymentId, @Field("institute_id") int instiId); //set status

    /**
     * Package list, scoped by user and institute.
     */
    @FormUrlEncoded
    @POST("Package/get_deguide_package_list")
    Call<PackageResponse> get_deguide_packages(@Header("x-api-key") String api_key, @Field("user_id") int user_id, @Field("institute_id") int institute); // GET PACKAGE LIST

    //STUDY MATERIAL MODULE API
    @FormUrlEncoded
    @POST("Question/get_sub_subjects")
    Call<SubjectsResponse> get_books(@Header("x-api-key") String api_key,@Field("subject") int subject, @Field("type") int type, @Field("class") int classes, @Field("institute_id") int instituteId); // get available books

    /**
     * Today's exam list; the Psc_exam variant below returns AllKeralaExamResponse instead of
     * TExamListResponse.
     */
    @FormUrlEncoded
    @POST("Exams/today_exam_list")
    Call<TExamListResponse> get_exam_list_upper(@Header("x-api-key") String api_key, @Field("user_id") int user_id, @Field("institute_id") int instituteId); // get upper practice Exam List

    /**
     * Same user and institute fields as get_exam_list_upper, on a separate path and model.
     */
    @FormUrlEncoded
    @POST("Psc_exam/today_exam_list")
    Call<AllKeralaExamResponse> get_psc_today_exam_list(@Header("x-api-key") String api_key, @Field("user_id") int user_id, @Field("institute_id") int instituteId); // get Today Exam List

    /**
     * Sends five fields; omrValue goes out as "omr_type", and district_id is an int and always
     * present.
     */
    @FormUrlEncoded
    @POST("Psc_exam/today_exam")
    Call<TExamQuestResponse> get_psc_today_exam_question(@Header("x-api-key") String api_key, @Field("exam_id") int exam_id, @Field("district_id") int district_id, @Field("user_id") int user_id, @Field("institute_id") int instituteId, @Field("omr_type") String omrValue); // get Today Exam question

    /**
     * The Test path takes only exam_id, omr_type and user_id.
     */
    @FormUrlEncoded
    @POST("Test/today_exam")
    Call<TExamQuestResponse> get_test_today_exam_question(@Header("x-api-key") String api_key, @Field("exam_id") int exam_id, @Field("omr_type") String omr_value, @Field("user_id") int user_id); // get Today Exam question

    /**
     * Pages expired exams through page sent as "row".
     */
    @FormUrlEncoded
    @POST("Exams/today_exam_list_over")
    Call<ExpiredExamListResponse> get_expired_exam_list(@Header("x-api-key") String api_key, @Field("user_id") int user_id, @Field("institute_id") int instituteId, @Field("row") int page);






    //CURRENT AFFAIRS MODULE API
    @FormUrlEncoded
    @POST("Question/get_current_affair_date")
    Call<Current_Affairs_Response> get_current_affairs(@Header("x-api-key") String api_key, @Field("first_date") String first_date, @Field("second_date") String second_date
            , @Field("institute_id") int instituteId);

    /**
     * Sends a single int id.
     */
    @FormUrlEncoded
    @POST("Question/get_current_affair_questions")
    Call<CA_Quest_Response> get_current_question_list(@Header("x-api-key") String api_key, @Field("id") int id);


    //DEFAULT SEARCH MODULE API
    @FormUrlEncoded
    @POST("Search/search_result")
    Call<Search_Response> search_results(@Header("x-api-key") String api_key, @Field("search") String search, @Field("row") int page
            , @Field("type") int type, @Field("institute_id") int instituteId);


    //CHOOSE DISTRICT MODULE API
    @FormUrlEncoded
    @POST("Question/get_pq_year")
    Call<Pq_Year_Response> get_year_list(@Header("x-api-key") String api_key, @Field("exam_id") String exam_id, @Field("sub_id") String sub_id); //get available year

    /**
     * All three ids are Strings, so a null one is omitted from the body.
     */
    @FormUrlEncoded
    @POST("Question/get_pq_district")
    Call<Pq_Districts_Response> get_districts(@Header("x-api-key") String api_key, @Field("exam_id") String exam_id, @Field("year_id") String year_id, @Field("sub_id") String sub_id); //get districts

    /**
     * Type is a String and status is sent, with the reply read as Pq_Questions_Response.
     */
    @FormUrlEncoded
    @POST("Preliminary/get_preliminary")
    Call<Pq_Questions_Response> getPreliminarQuestion(@Header("x-api-key") String api_key,@Field("subject") int subject,
                                                      @Field("row") int row,@Field("user_id") int user_id, @Field("type") String type, @Field("status") int status); //get questions


    /**
     * Same fields as getPreliminarQuestion on the same path, but the reply is read as QnAResponse.
     */
    @FormUrlEncoded
    @POST("Preliminary/get_preliminary")
    Call<QnAResponse> getPreliminarQuestions(@Header("x-api-key") String api_key,@Field("subject") int subject,
                                             @Field("row") int row,@Field("user_id") int user_id, @Field("type") String type, @Field("status") int status); //get questions

    /**
     * Overloads getPreliminarQuestions: type is an int and status is omitted, so the argument
     * types pick this form.
     */
    @FormUrlEncoded
    @POST("Preliminary/get_preliminary")
    Call<Pq_Questions_Response> getPreliminarQuestions(@Header("x-api-key") String api_key,@Field("subject") int subject,
                                             @Field("row") int row,@Field("user_id") int user_id, @Field("type") int type); //get questions


    /**
     * type is a String here, whereas getQuestionSubSubjects sends an int.
     */
    @FormUrlEncoded
    @POST("Preliminary/get_sub_subjects")
    Call<SubjectsResponse> getPreliminarySubjects(@Header("x-api-key") String api_key,@Field("subject") int subject, @Field("type") String type); //get subjects

    /**
     * Posts to the same Question/get_sub_subjects path as get_books, but sends stream and no
     * institute_id.
     */
    @FormUrlEncoded
    @POST("Question/get_sub_subjects")
    Call<SubjectsResponse> getQuestionSubSubjects(@Header("x-api-key") String api_key, @Field("class") int cls_id, @Field("stream") int stream, @Field("subject") int subject, @Field("type") int type);

    /**
     * Sends user, type and con_id as ints, all always present.
     */
    @FormUrlEncoded
    @POST("Question/get_bookmark")
    Call<Bookmark_Response> set_bookmark(@Header("x-api-key") String api_key, @Field("user_id") int userid, @Field("type") int type,
                                         @Field("con_id") int conid);

    /**
     * Builds exactly the same request as set_bookmark: same path, keys and types.
     */
    @FormUrlEncoded
    @POST("Question/get_bookmark")
    Call<Bookmark_Response> set_bookmark1(@Header("x-api-key") String api_key, @Field("user_id") int userid, @Field("type") int type,
                                         @Field("con_id") int conid);

    /**
     * Lists bookmarks by an int type, whereas get_learning_bookmark_list uses a String sub_type.
     */
    @FormUrlEncoded
    @POST("Question/get_bookmark_list")
    Call<Bm_List_Response> get_bookmark_list(@Header("x-api-key") String api_key,@Field("user_id") int user_id, @Field("type") int type); //get bookmark_list
}
