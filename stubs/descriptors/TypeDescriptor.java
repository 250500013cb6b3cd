/*
 * Stand-in for the serialization runtime's descriptor: maps element names to indices and back.
 */
package descriptors;

public interface TypeDescriptor {
    String getElementName(int index);

    /**
     * A name that the type doesn't hold gives UNKNOWN_NAME.
     */
    int getElementIndex(String name);

    int UNKNOWN_NAME = -3;
}
