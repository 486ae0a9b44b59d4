/*
 * Static helpers in four groups. The first blocks on a Task and maps its outcome to a return value
 * or an exception. The second parses survey JSON into protocol-buffer messages and validates them.
 * The third reads screen size and animation settings, and the fourth does geometry math for views
 * and CoordinatorLayout dependencies. Survey parsing runs parseSurvey → parseQuestions and its
 * list and answer helpers → validateSurvey. Config parsing runs parseSurveyConfig → applyTags →
 * validateConfig. The listener methods share one registry through the SurveyManager singleton.
 */
package unnamed;

import com.google.android.gms.tasks.Task;

import com.google.protobuf.InvalidProtocolBufferException;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Point;
import android.os.PowerManager;
import android.provider.Settings;
import android.support.design.widget.CoordinatorLayout;
import android.text.TextUtils;
import android.util.Log;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Interpolator;
import android.widget.ImageView;

import com.google.android.libraries.material.speeddial.FloatingSpeedDialView;
import com.google.android.libraries.material.speeddial.expandable.ExpandableFloatingActionButton;

import dagger.Provides;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SurveyUtils {

    /**
     * Blocks the calling thread, which must not be the main thread, for up to timeout. A task that
     * is already complete is resolved at once. Otherwise a TaskWaiter is registered for all three
     * outcomes before its latch is awaited, and a wait that times out throws TimeoutException.
     */
    public static Object awaitTaskResult(Task task, long timeout, TimeUnit unit) throws InterruptedException, ExecutionException, TimeoutException {
        Object result;
        ParcelReader.checkNotMainThread("Must not be called on the main application thread");
        ParcelReader.checkNotNull(task, "Task must not be null");
        ParcelReader.checkNotNull(unit, "TimeUnit must not be null");
        if (task.isComplete()) {
            result = getTaskResult(task);
        } else {
            TaskWaiter taskWaiter = new TaskWaiter();
            addTaskCallbacks(task, taskWaiter);
            if (taskWaiter.latch.await(timeout, unit)) {
                result = getTaskResult(task);
            } else {
                throw new TimeoutException("Timed out waiting for Task");
            }
        }
        return result;
    }

    /**
     * Success returns the task's result. Cancellation becomes CancellationException, and any other
     * state becomes ExecutionException wrapping the task's exception.
     */
    public static Object getTaskResult(Task task) throws ExecutionException {
        if (task.isSuccessful()) {
            return task.getResult();
        }
        if (task.isCanceled()) {
            throw new CancellationException("Task is already canceled");
        }
        throw new ExecutionException(task.getException());
    }

    /**
     * taskCallbacks is cast to both SuccessListener and FailureListener, so it must implement both
     * or these calls throw ClassCastException. All three listeners run on
     * CallbackExecutors.direct.
     */
    public static void addTaskCallbacks(Task task, TaskCallbacks taskCallbacks) {
        task.addOnSuccessListener(CallbackExecutors.direct, (SuccessListener) taskCallbacks);
        task.addOnFailureListener(CallbackExecutors.direct, (FailureListener) taskCallbacks);
        task.addOnCanceledListener(CallbackExecutors.direct, taskCallbacks);
    }

    /**
     * Each call returns a new SurveyStore, so any sharing depends on how the injector scopes it.
     */
    @Provides
    public static SurveyStore provideSurveyStore() {
        return new SurveyStore();
    }

    /**
     * Adds the listener to the registry held by the SurveyManager singleton.
     */
    public static void register(SurveyListener surveyListener) {
        isSupported();
        SurveyManager.getInstance().getRegistry().register(surveyListener);
    }

    /**
     * Returns the registry's own answer to whether the observer was removed.
     */
    public static boolean unregister(SurveyObserver surveyObserver) {
        isSupported();
        return SurveyManager.getInstance().getRegistry().unregister(surveyObserver);
    }

    /**
     * Empties the shared registry, affecting every listener registered through register.
     */
    public static void clearAll() {
        isSupported();
        SurveyManager.getInstance().getRegistry().clear();
    }

    public static boolean isSupported() {
        return true;
    }

    /**
     * Builds from a copy of protoMessage's fields with data merged on top. Any
     * InvalidProtocolBufferException surfaces as IllegalStateException.
     */
    public static GeneratedMessageLite parseMessage(GeneratedMessageLite protoMessage, byte[] data) {
        try {
            if (false) {
                throw (InvalidProtocolBufferException) null;
            }
            // toBuilder starts from the message's current fields, so fields that data leaves out
            // keep their values from protoMessage.
            return protoMessage.toBuilder().mergeFrom(data).build();
        } catch (InvalidProtocolBufferException invalidProtoException) {
            throw new IllegalStateException(invalidProtoException);
        }
    }

    /**
     * jsonR must hold a "payload" object with a "longform_questions" array, or getJSONObject or
     * getJSONArray throws JSONException. Each element becomes one SurveyQuestion, in array order.
     */
    public static List parseQuestions(JSONObject jsonR) throws JSONException, SurveyException {
        JSONObject payload = jsonR.getJSONObject("payload");
        JSONArray questions = payload.getJSONArray("longform_questions");
        List result = new ArrayList();
        for (int i = 0; i < questions.length(); i++) {
            JSONObject question = questions.getJSONObject(i);
            // "threshold_answers" is read twice: here as strings that mark answers, and again for
            // rating thresholds. A missing "question" becomes the empty string through optString,
            // which validateSurvey later rejects.
            ProtoBuilder surveyQuestionBuilder = ((ProtoBuilder) SurveyQuestion.DEFAULT_INSTANCE.newBuilderForType()).setQuestionText(question.optString("question")).setQuestionType(parseQuestionType(question.getString("type"))).addAllAnswers(parseAnswers(parseStringList(question.optJSONArray("threshold_answers")), question.optJSONArray("answers"))).addAllOrdering(parseIntList(question.optJSONArray("ordering")));
            if (surveyQuestionBuilder.getQuestionType() == QuestionType.RATING) {
                // Absent "low_value" or "high_value" entries still add two labels, as empty
                // strings, so validateSurvey can read label indexes 0 and 1 and report the missing
                // text.
                surveyQuestionBuilder.setRatingConfig((RatingConfig) ((GeneratedMessageLite) ((ProtoBuilder) RatingConfig.DEFAULT_INSTANCE.newBuilderForType()).addLabel(question.optString("low_value")).addLabel(question.optString("high_value")).setNumStars(question.optInt("num_stars")).addAllThresholds(parseThresholds(question.optJSONArray("threshold_answers"), question.optInt("num_stars"))).build()));
            }
            // sprite_name "smileys" forces smileys for any question type. Otherwise only rating
            // questions use smileys, and only with exactly five stars: num_stars 5 gives true, 4
            // gives false.
            if ("smileys".equals(question.optString("sprite_name"))) {
                surveyQuestionBuilder.setUseSmileys(true);
            } else if (surveyQuestionBuilder.getQuestionType() == QuestionType.RATING) {
                surveyQuestionBuilder.setUseSmileys(surveyQuestionBuilder.getRatingConfig().numStars == 5);
            }
            result.add((SurveyQuestion) ((GeneratedMessageLite) surveyQuestionBuilder.build()));
            String.format(Locale.US, "Parsed question %d of %d with content %s", new Object[]{Integer.valueOf(i + 1), Integer.valueOf(questions.length()), surveyQuestionBuilder.toString()});
        }
        return result;
    }

    /**
     * Exact, case-sensitive match on the four known strings. Any other value, for example
     * "Rating", throws SurveyException.
     */
    public static QuestionType parseQuestionType(String type) throws SurveyException {
        QuestionType questionType;
        switch (type) {
            case "multi":
                questionType = QuestionType.MULTIPLE_CHOICE;
                break;
            case "multi-select":
                questionType = QuestionType.MULTIPLE_SELECT;
                break;
            case "open-text":
                questionType = QuestionType.OPEN_TEXT;
                break;
            case "rating":
                questionType = QuestionType.RATING;
                break;
            default:
                throw new SurveyException(String.format("Question string %s was not found in the json to QuestionType map", new Object[]{type}));
        }
        return questionType;
    }

    /**
     * A null array gives an immutable empty list. Otherwise each element is read with getString,
     * which throws JSONException for a null entry.
     */
    public static List parseStringList(JSONArray array) throws JSONException {
        List result;
        if (array == null) {
            result = Collections.emptyList();
        } else {
            result = new ArrayList();
            for (int i = 0; i < array.length(); i++) {
                result.add(array.getString(i));
            }
        }
        return result;
    }

    /**
     * Each element goes through getInt, so an entry that is not a number throws JSONException. A
     * null array gives an immutable empty list.
     */
    public static List parseIntList(JSONArray array) throws JSONException {
        List result;
        if (array == null) {
            result = Collections.emptyList();
        } else {
            result = new ArrayList();
            for (int i = 0; i < array.length(); i++) {
                result.add(Integer.valueOf(array.getInt(i)));
            }
        }
        return result;
    }

    /**
     * Builds one Answer per answer string. The threshold is 0 for every answer when thresholds is
     * null or empty. Otherwise it is 0 for answers in thresholds and -1 for the rest: with
     * thresholds ["Good"] and answers ["Good","Bad"], Good gets 0 and Bad gets -1.
     */
    public static List parseAnswers(List thresholds, JSONArray answers) throws JSONException {
        List result;
        if (answers == null) {
            result = Collections.emptyList();
        } else {
            result = new ArrayList();
            for (int i = 0; i < answers.length(); i++) {
                int ordering = 0;
                if (!(thresholds == null || thresholds.isEmpty())) {
                    ordering = !thresholds.contains(answers.getString(i)) ? -1 : 0;
                }
                result.add((Answer) ((GeneratedMessageLite) ((ProtoBuilder) Answer.DEFAULT_INSTANCE.newBuilderForType()).setAnswerText(answers.getString(i)).setThreshold(ordering).build()));
            }
        }
        return result;
    }

    // Positions named in the array (1-based) get 0, all others -1; without an array every position gets 0.
    public static List parseThresholds(JSONArray array, int size) throws JSONException {
        // Arrays.asList gives a fixed-size list that allows set but not add. A negative size
        // throws NegativeArraySizeException.
        List result = Arrays.asList(new Integer[size]);
        Collections.fill(result, Integer.valueOf(0));
        if (!(array == null || array.length() == 0)) {
            Collections.fill(result, Integer.valueOf(-1));
            for (int i = 0; i < array.length(); i++) {
                // Example: size 5 with ["4","5"] gives [-1,-1,-1,0,0]. An entry outside 1..size
                // throws ArrayIndexOutOfBoundsException, and an entry that is not an integer
                // throws NumberFormatException.
                result.set(Integer.parseInt(array.getString(i)) - 1, Integer.valueOf(0));
            }
        }
        return result;
    }

    /**
     * raw must parse as a JSON object that holds a "params" object. The questions are read from
     * "params", not from the top level.
     */
    public static Survey parseSurvey(String raw) throws JSONException, SurveyException {
        JSONObject params = new JSONObject(raw).getJSONObject("params");
        Survey survey = (Survey) ((GeneratedMessageLite) ((ProtoBuilder) Survey.DEFAULT_INSTANCE.newBuilderForType()).addAllQuestions(parseQuestions(params)).build());
        // Validation runs after the proto is built, so a malformed survey is never returned.
        validateSurvey(survey);
        return survey;
    }

    /**
     * Checks each question in order and throws on the first failure, with a 1-based question
     * number in the message. A null survey, or one with no questions, fails first.
     */
    public static void validateSurvey(Survey survey) throws SurveyException {
        if (survey == null || survey.questions.size() == 0) {
            throw new SurveyException("Survey has no questions.");
        }
        for (int i = 0; i < survey.questions.size(); i++) {
            SurveyQuestion surveyQuestion = (SurveyQuestion) survey.questions.get(i);
            if (TextUtils.isEmpty(surveyQuestion.questionText)) {
                throw new SurveyException(new StringBuilder(43).append("Question #").append(i + 1).append(" had no question text.").toString());
            }
            // A question-type number with no enum constant becomes UNRECOGNIZED, which none of the
            // checks below match.
            QuestionType questionType = QuestionType.forNumber(surveyQuestion.questionType);
            if (questionType == null) {
                questionType = QuestionType.UNRECOGNIZED;
            }
            if (questionType != QuestionType.MULTIPLE_SELECT) {
                questionType = QuestionType.forNumber(surveyQuestion.questionType);
                if (questionType == null) {
                    questionType = QuestionType.UNRECOGNIZED;
                }
            }
            // Multiple-choice and multiple-select questions need at least one answer and at least
            // one ordering entry. Answers are checked first.
            if (questionType == QuestionType.MULTIPLE_SELECT || questionType == QuestionType.MULTIPLE_CHOICE) {
                if (surveyQuestion.answers.size() == 0) {
                    throw new SurveyException(new StringBuilder(42).append("Question #").append(i + 1).append(" was missing answers.").toString());
                } else if (surveyQuestion.ordering.size() == 0) {
                    throw new SurveyException(new StringBuilder(74).append("Question #").append(i + 1).append(" was missing an ordering, this likely is a GCS issue.").toString());
                }
            }
            QuestionType ratingCheckType = QuestionType.forNumber(surveyQuestion.questionType);
            if (ratingCheckType == null) {
                ratingCheckType = QuestionType.UNRECOGNIZED;
            }
            if (ratingCheckType == QuestionType.RATING) {
                String str = "A rating question was missing its high/low text.";
                // Both labels must be non-empty. A null ratingConfig is read as the default
                // instance.
                if (TextUtils.isEmpty((String) (surveyQuestion.ratingConfig == null ? RatingConfig.DEFAULT_INSTANCE : surveyQuestion.ratingConfig).labels.get(0)) || TextUtils.isEmpty((String) (surveyQuestion.ratingConfig == null ? RatingConfig.DEFAULT_INSTANCE : surveyQuestion.ratingConfig).labels.get(1))) {
                    throw new SurveyException(str);
                }
            }
        }
    }

    /**
     * params must hold a "tags" array, or getJSONArray throws JSONException. Tags are applied
     * before promptParams and answerUrl are set, and the built config is validated before it is
     * returned.
     */
    public static SurveyConfig parseSurveyConfig(String raw, Resources resources) throws JSONException, SurveyException {
        JSONObject params = new JSONObject(raw).getJSONObject("params");
        ProtoBuilder configBuilder = (ProtoBuilder) SurveyConfig.DEFAULT_INSTANCE.newBuilderForType();
        applyTags(configBuilder, params.getJSONArray("tags"), resources);
        // optString yields "" when the key is missing, so a missing promptParams or answerUrl
        // reaches validateConfig as empty and is rejected there.
        configBuilder.setPromptParams(params.optString("promptParams"));
        configBuilder.setAnswerUrl(params.optString("answerUrl"));
        SurveyConfig surveyConfig = (SurveyConfig) ((GeneratedMessageLite) configBuilder.build());
        validateConfig(surveyConfig);
        return surveyConfig;
    }

    /**
     * Each tag is a "name=value" string. Known names set the matching builder field, and a later
     * duplicate overwrites an earlier one. After the loop, defaults fill in an empty prompt, when
     * an invitation is shown, and an empty thank-you message.
     */
    public static void applyTags(ProtoBuilder surveyConfigBuilder, JSONArray tags, Resources resources) throws JSONException {
        for (int i = 0; i < tags.length(); i++) {
            // The limit of 2 splits only at the first '=', so "followupUrl=a?b=c" gives the value
            // "a?b=c". A tag without '=' splits into one part and is logged and skipped.
            String[] split = tags.getString(i).split("=", 2);
            if (split.length != 2) {
                Log.e("Surveys", String.format("Tag couldn't be split: %s", new Object[]{tags.getString(i)}));
            } else {
                String tagName = split[0];
                String tagValue = split[1];
                boolean booleanValue;
                switch (tagName) {
                    case "promptMessage":
                        surveyConfigBuilder.setPromptMessage(tagValue);
                        break;
                    case "thankYouMessage":
                        surveyConfigBuilder.setThankYouMessage(tagValue);
                        break;
                    case "followupMessage":
                        surveyConfigBuilder.setFollowupMessage(tagValue);
                        break;
                    case "followupUrl":
                        surveyConfigBuilder.setFollowupUrl(tagValue);
                        break;
                    case "showInvitation":
                        // Boolean.parseBoolean is true only for "true" in any letter case. Every
                        // other value, including "yes", gives false.
                        booleanValue = Boolean.parseBoolean(tagValue);
                        surveyConfigBuilder.setShowInvitation(booleanValue);
                        break;
                    // These names are recognised but set nothing, so they avoid the unknown-tag
                    // warning.
                    case "format":
                    case "hatsClient":
                    case "hats20":
                    case "hatsNoRateLimiting":
                        break;
                    default:
                        Log.w("Surveys", String.format("Skipping unknown tag '%s'", new Object[]{tagName}));
                        break;
                }
            }
        }
        // Here a prompt message exists while showInvitation is false. It is only logged and stays
        // in the builder.
        if (!surveyConfigBuilder.getShowInvitation() && !TextUtils.isEmpty(surveyConfigBuilder.getPromptMessage())) {
            Log.w("Surveys", String.format("Survey is promptless but a prompt message was parsed: %s", new Object[]{surveyConfigBuilder.getPromptMessage()}));
        }
        // The default prompt is filled in only when an invitation will be shown, so a promptless
        // survey keeps an empty prompt.
        if (surveyConfigBuilder.getShowInvitation() && TextUtils.isEmpty(surveyConfigBuilder.getPromptMessage())) {
            surveyConfigBuilder.setPromptMessage(resources.getString(2131820872));
        }
        if (TextUtils.isEmpty(surveyConfigBuilder.getThankYouMessage())) {
            surveyConfigBuilder.setThankYouMessage(resources.getString(2131820874));
        }
    }

    /**
     * answerUrl is checked before promptParams, so a config missing both reports only the missing
     * answer URL.
     */
    public static void validateConfig(SurveyConfig surveyConfig) throws SurveyException {
        if (TextUtils.isEmpty(surveyConfig.answerUrl)) {
            throw new SurveyException("Survey did not have an AnswerUrl, this is a GCS issue.");
        } else if (TextUtils.isEmpty(surveyConfig.promptParams)) {
            throw new SurveyException("Survey did not have prompt params, this is a GCS issue.");
        }
    }

    public static Point getScreenSize(Context context) {
        // "window" is the value of Context.WINDOW_SERVICE. The size comes from the default
        // display.
        Display display = ((WindowManager) context.getSystemService("window")).getDefaultDisplay();
        Point screenSize = new Point();
        display.getSize(screenSize);
        return screenSize;
    }

    public static int getStatusBarHeight(Resources resources) {
        int resourceId = resources.getIdentifier("status_bar_height", "dimen", "android");
        // getIdentifier returns 0 when the platform lacks the dimen, which gives a height of 0.
        return resourceId > 0 ? resources.getDimensionPixelSize(resourceId) : 0;
    }

    /**
     * Only a positive resId shows the image. 0 or a negative id hides the view with GONE, so it
     * takes up no layout space.
     */
    public static void setImageOrHide(ImageView imageView, int resId) {
        if (resId > 0) {
            imageView.setImageResource(resId);
            imageView.setVisibility(View.VISIBLE);
            return;
        }
        imageView.setVisibility(View.GONE);
    }

    public static void postOnLayout(View tempView, View view, int left, int top, int right, int bottom) {
        tempView.post(new LayoutRunnable(view, left, 0, right, 0, tempView));
    }

    public static Interpolator getInterpolatorIn() {
        return AnimationInterpolators.IN;
    }

    public static Interpolator getInterpolatorOut() {
        return AnimationInterpolators.OUT;
    }

    public static Interpolator getInterpolatorStandard() {
        return AnimationInterpolators.STANDARD;
    }

    /**
     * True when the system animator duration scale is exactly 0, or when the device is in
     * power-save mode.
     */
    public static boolean isAnimationDisabled(Context context) {
        return getAnimatorDurationScale(context) == 0.0f || ((PowerManager) context.getSystemService("power")).isPowerSaveMode();
    }

    public static float getAnimatorDurationScale(Context context) {
        // Falls back to 1.0, normal speed, when the global setting is absent.
        return Settings.Global.getFloat(context.getContentResolver(), "animator_duration_scale", 1.0f);
    }

    /**
     * Uses strict comparisons, so ties fall through to later arguments. For (1, 3, 3, 2), n2 > n3
     * fails and n3 > n4 picks n3, whose value equals the true maximum.
     */
    public static float maxOfFour(float n1, float n2, float n3, float n4) {
        return (n1 > n2 && n1 > n3 && n1 > n4) ? n1 : (n2 > n3 && n2 > n4) ? n2 : n3 > n4 ? n3 : n4;
    }

    /**
     * Math.hypot takes dy and dx in either order with the same result. For example, (0, 0) to (3,
     * 4) gives 5.
     */
    public static float distance(float x1, float y1, float x2, float y2) {
        return (float) Math.hypot((double) (y2 - y1), (double) (x2 - x1));
    }

    /**
     * Not clamped: fraction 0 gives startValue and 1 gives endValue. Start 10, end 20 and fraction
     * 0.25 give 12.5, and a fraction of 2 extrapolates to 30.
     */
    public static float lerp(float startValue, float endValue, float fraction) {
        return (fraction * endValue) + ((1.0f - fraction) * startValue);
    }

    /**
     * Distance from (x, y) to the farthest of the rectangle's four corners. A point at (0, 0) with
     * bounds 0, 0, 10, 10 gives about 14.14, the distance to corner (10, 10).
     */
    public static float maxCornerDistance(float x, float y, float left, float top, float right, float bottom) {
        return maxOfFour(distance(x, y, left, top), distance(x, y, right, top), distance(x, y, right, bottom), distance(x, y, left, bottom));
    }

    /**
     * With a single target value, ObjectAnimator starts from the property's current value. The
     * animator is returned unstarted, with a 500 ms duration.
     */
    public static ObjectAnimator fadeIn(Object view, String property) {
        ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(view, property, new float[]{1.0f});
        objectAnimator.setInterpolator(getInterpolatorStandard());
        objectAnimator.setDuration(500);
        return objectAnimator;
    }

    /**
     * Same as fadeIn but animates the property toward 0. The caller must start the animator.
     */
    public static ObjectAnimator fadeOut(Object view, String property) {
        ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(view, property, new float[]{0.0f});
        objectAnimator.setInterpolator(getInterpolatorStandard());
        objectAnimator.setDuration(500);
        return objectAnimator;
    }

    public static ExpandableFloatingActionButton findExpandableFab(CoordinatorLayout parent, View child) {
        return (ExpandableFloatingActionButton) findDependency(parent, child, ExpandableFloatingActionButton.class);
    }

    public static FloatingSpeedDialView findSpeedDial(CoordinatorLayout parent, View child) {
        return (FloatingSpeedDialView) findDependency(parent, child, FloatingSpeedDialView.class);
    }

    /**
     * Scans the child's CoordinatorLayout dependencies in list order and returns the first that is
     * an instance of toFind, already cast, or null if none matches.
     */
    public static Object findDependency(CoordinatorLayout parent, View child, Class toFind) {
        List dependencies = parent.getDependencies(child);
        int count = dependencies.size();
        for (int i = 0; i < count; i++) {
            View dependency = (View) dependencies.get(i);
            if (toFind.isInstance(dependency)) {
                return toFind.cast(dependency);
            }
        }
        return null;
    }
}
