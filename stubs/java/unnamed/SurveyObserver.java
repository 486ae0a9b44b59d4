// Stand-in for the HATS survey library's survey observer (outside code, under the name the app's files use): what SurveyUtils.unregister takes.
package unnamed;

public interface SurveyObserver {
}
