package unnamed;

import androidx.compose.ui.text.AnnotatedString;

/** Compose's AnnotatedString.Annotation under the name VerbatimTtsAnnotation implements. */
public interface TextAnnotation extends AnnotatedString.Annotation {
}
