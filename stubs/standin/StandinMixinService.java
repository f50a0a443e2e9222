// Stand-in for NeoForge's (FML's) Mixin service: serves classes, bytecode and properties from the classpath to the real Mixin library.
package standin;

import java.io.InputStream;
import java.net.URL;
import java.util.*;
import org.objectweb.asm.ClassReader;
import org.objectweb.asm.tree.ClassNode;
import org.spongepowered.asm.launch.platform.container.*;
import org.spongepowered.asm.mixin.MixinEnvironment.CompatibilityLevel;
import org.spongepowered.asm.service.*;

/**
 * Serves Mixin everything from the system class loader: classes come from Class.forName, and class
 * trees come from parsing the raw .class resource with ASM, with the runTransformers flag ignored.
 * Properties live in one static map shared by all instances. It reports no transformers, no audit
 * trail, an empty classpath and no class as loaded, and ignores exclusions and invalid-class
 * registrations.
 */
public class StandinMixinService extends MixinServiceAbstract implements IClassProvider, IClassBytecodeProvider, ITransformerProvider, IClassTracker, IGlobalPropertyService {
    record Key(String name) implements IPropertyKey {}
    static final Map<IPropertyKey, Object> PROPS = new HashMap<>();
    static final ClassLoader CL = ClassLoader.getSystemClassLoader();
    public String getName() { return "Standin"; }
    public boolean isValid() { return true; }
    public IClassProvider getClassProvider() { return this; }
    public IClassBytecodeProvider getBytecodeProvider() { return this; }
    public ITransformerProvider getTransformerProvider() { return this; }
    public IClassTracker getClassTracker() { return this; }
    public IMixinAuditTrail getAuditTrail() { return null; }
    public Collection<String> getPlatformAgents() { return List.of("org.spongepowered.asm.launch.platform.MixinPlatformAgentDefault"); }
    public IContainerHandle getPrimaryContainer() { return new ContainerHandleVirtual("standin"); }
    public InputStream getResourceAsStream(String name) { return CL.getResourceAsStream(name); }
    public CompatibilityLevel getMaxCompatibilityLevel() { return CompatibilityLevel.JAVA_17; }
    public URL[] getClassPath() { return new URL[0]; }
    public Class<?> findClass(String name) throws ClassNotFoundException { return Class.forName(name, true, CL); }
    public Class<?> findClass(String name, boolean init) throws ClassNotFoundException { return Class.forName(name, init, CL); }
    public Class<?> findAgentClass(String name, boolean init) throws ClassNotFoundException { return Class.forName(name, init, CL); }
    public ClassNode getClassNode(String name) throws ClassNotFoundException { return getClassNode(name, true); }
    public ClassNode getClassNode(String name, boolean runTransformers) throws ClassNotFoundException { return getClassNode(name, runTransformers, 0); }
    public ClassNode getClassNode(String name, boolean runTransformers, int flags) throws ClassNotFoundException {
        try (InputStream in = CL.getResourceAsStream(name.replace('.', '/') + ".class")) {
            if (in == null) throw new ClassNotFoundException(name);
            ClassNode node = new ClassNode();
            new ClassReader(in).accept(node, flags);
            return node;
        } catch (java.io.IOException e) { throw new ClassNotFoundException(name, e); }
    }
    public Collection<ITransformer> getTransformers() { return List.of(); }
    public Collection<ITransformer> getDelegatedTransformers() { return List.of(); }
    public void addTransformerExclusion(String name) {}
    public void registerInvalidClass(String name) {}
    public boolean isClassLoaded(String name) { return false; }
    public String getClassRestrictions(String name) { return ""; }
    public IPropertyKey resolveKey(String name) { return new Key(name); }
    @SuppressWarnings("unchecked") public <T> T getProperty(IPropertyKey key) { return (T) PROPS.get(key); }
    public void setProperty(IPropertyKey key, Object value) { PROPS.put(key, value); }
    @SuppressWarnings("unchecked") public <T> T getProperty(IPropertyKey key, T def) { return (T) PROPS.getOrDefault(key, def); }
    public String getPropertyString(IPropertyKey key, String def) { Object v = PROPS.get(key); return v == null ? def : v.toString(); }
    org.spongepowered.asm.mixin.transformer.IMixinTransformer transformer() { return getInternal(org.spongepowered.asm.mixin.transformer.IMixinTransformerFactory.class).createTransformer(); }
}
