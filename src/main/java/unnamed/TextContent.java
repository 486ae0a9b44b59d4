/*
 * Declares the text block a feature highlight fills and styles: title and body setters for text,
 * size, appearance and alignment, plus reads of its text and view.
 */
package unnamed;

import android.view.View;

/** A title-and-body text block shown by a feature highlight. */
public interface TextContent {
    void setText(CharSequence title, CharSequence body);

    void setTitleTextSize(float size);

    void setTitleTextAppearance(int styleResId);

    void setTitleAlignment(int alignment);

    void setBodyTextSize(float size);

    void setBodyTextAppearance(int styleResId);

    void setBodyAlignment(int alignment);

    String getText();

    View getView();

    boolean isEmpty();
}
