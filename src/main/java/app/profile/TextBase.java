/*
 * Empty abstract parent of EncodedText, LabelText and TitleText, each of which holds one String.
 */
package app.profile;

public abstract class TextBase {
}
