/*
 * Appends a list's string form and one character to a builder, then returns the builder's full
 * text.
 */
package app.model;

import java.util.List;

public final class ListTextBuilder {
   public static final String appendListAndChar(StringBuilder builder, List list, char c) {
      builder.append(list);
      builder.append(c);
      return builder.toString();
   }
}
