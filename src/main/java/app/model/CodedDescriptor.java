/*
 * Serializable contract for values that expose a code and a description string.
 */
package app.model;

import java.io.Serializable;

public interface CodedDescriptor extends Serializable {
   String getCode();

   String getDescription();
}
