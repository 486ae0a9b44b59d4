// Stand-in for the HATS survey library's survey store (outside code, under the name the app's files use): what SurveyUtils provides.
package unnamed;

public final class SurveyStore {
}
