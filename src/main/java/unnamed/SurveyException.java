// Thrown when a survey or its config (parsed by SurveyUtils) is missing what it must have.
package unnamed;

public final class SurveyException extends Exception {
    public SurveyException(String message) {
        super(message);
    }
}
