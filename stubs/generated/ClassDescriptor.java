/*
 * Stand-in for the serialization runtime's descriptor of a class: element names in index order.
 */
package generated;

import descriptors.TypeDescriptor;

public final class ClassDescriptor implements TypeDescriptor {
    private final String[] names;

    private int added;

    /**
     * The serial name and the serializer are what a class's serializer hands in; nothing here
     * reads them.
     */
    public ClassDescriptor(String serialName, ClassSerializer serializer, int elementsCount) {
        this.names = new String[elementsCount];
    }

    public void addElement(String name, boolean optional) {
        this.names[this.added++] = name;
    }

    @Override
    public String getElementName(int index) {
        return this.names[index];
    }

    @Override
    public int getElementIndex(String name) {
        for (int index = 0; index < this.added; index++) {
            if (this.names[index].equals(name)) {
                return index;
            }
        }
        return UNKNOWN_NAME;
    }
}
