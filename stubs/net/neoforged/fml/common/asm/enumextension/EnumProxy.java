// Stand-in for NeoForge's net.neoforged.fml.common.asm.enumextension.EnumProxy: the constructor arguments of an enum constant the agent appends, and that constant once made.
package net.neoforged.fml.common.asm.enumextension;

public class EnumProxy<T extends Enum<T>> {
    private final Class<T> enumClass;
    private final Object[] parameters;
    private T value;
    public EnumProxy(Class<T> enumClass, Object... parameters) { this.enumClass = enumClass; this.parameters = parameters; }
    public Object getParameter(int index) { return parameters[index]; }
    public void bind(Object constant) { value = enumClass.cast(constant); }
    public T getValue() { enumClass.getEnumConstants(); return value; }
}
