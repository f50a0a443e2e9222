// Stand-in for NeoForge's (FML's) class transformation at launch: boots the real Mixin library, weaves every class as it loads and appends the mod's enum extensions.
package standin;

import com.electronwill.nightconfig.core.Config;
import com.electronwill.nightconfig.toml.TomlParser;
import com.google.gson.*;
import java.io.*;
import java.lang.instrument.*;
import java.lang.reflect.Method;
import java.security.ProtectionDomain;
import java.util.*;
import org.objectweb.asm.*;
import org.objectweb.asm.tree.*;
import org.spongepowered.asm.launch.MixinBootstrap;
import org.spongepowered.asm.mixin.MixinEnvironment;
import org.spongepowered.asm.mixin.Mixins;
import org.spongepowered.asm.mixin.transformer.IMixinTransformer;
import org.spongepowered.asm.service.MixinService;

public class MixinAgent implements ClassFileTransformer, Opcodes {
    static final String PROXY = "net/neoforged/fml/common/asm/enumextension/EnumProxy";
    final IMixinTransformer mixins;
    final Map<String, List<JsonObject>> enums = new HashMap<>();
    final ThreadLocal<Boolean> busy = ThreadLocal.withInitial(() -> false);

    public static Config modsToml() {
        try (Reader r = new InputStreamReader(ClassLoader.getSystemResourceAsStream("META-INF/neoforge.mods.toml"))) { return new TomlParser().parse(r); } catch (IOException e) { throw new UncheckedIOException(e); }
    }

    public static void premain(String args, Instrumentation inst) throws Exception {
        Config toml = modsToml();
        MixinBootstrap.init();
        for (Config c : toml.<List<Config>>get("mixins")) Mixins.addConfiguration(c.get("config"));
        MixinEnvironment.getDefaultEnvironment().setSide(MixinEnvironment.Side.valueOf(System.getProperty("standin.side", System.getProperty("sun.java.command", "").contains("--dist server") ? "SERVER" : "CLIENT")));
        Method phase = MixinEnvironment.class.getDeclaredMethod("gotoPhase", MixinEnvironment.Phase.class);
        phase.setAccessible(true);
        phase.invoke(null, MixinEnvironment.Phase.INIT);
        phase.invoke(null, MixinEnvironment.Phase.DEFAULT);
        MixinAgent agent = new MixinAgent(((StandinMixinService) MixinService.getService()).transformer());
        for (Config mod : toml.<List<Config>>get("mods")) {
            String path = mod.get("enumExtensions");
            if (path != null) for (JsonElement e : JsonParser.parseReader(new InputStreamReader(ClassLoader.getSystemResourceAsStream(path))).getAsJsonObject().getAsJsonArray("entries"))
                agent.enums.computeIfAbsent(e.getAsJsonObject().get("enum").getAsString(), k -> new ArrayList<>()).add(e.getAsJsonObject());
        }
        inst.addTransformer(agent);
    }

    MixinAgent(IMixinTransformer mixins) { this.mixins = mixins; }

    public byte[] transform(ClassLoader loader, String name, Class<?> redefined, ProtectionDomain pd, byte[] bytes) {
        // Classes first loaded during another class's transformation skip Mixin and enum
        // extension, since busy is still set on this thread.
        if (loader == null || name == null || busy.get() || name.startsWith("org/spongepowered/") || name.startsWith("org/objectweb/")) return null;
        busy.set(true);
        try {
            byte[] out = mixins.transformClassBytes(name.replace('/', '.'), name.replace('/', '.'), bytes);
            return enums.containsKey(name) ? extend(out, enums.get(name)) : out;
        } catch (Throwable t) {
            t.printStackTrace();
            // A failure is only printed; null makes the JVM keep the original bytes, so the class
            // loads without its mixins, whereas a failing required mixin stops an FML launch.
            return null;
        } finally { busy.set(false); }
    }

    /**
     * Nothing checks that the enum implements IExtensibleEnum, which NeoForge requires before
     * extending one.
     */
    static byte[] extend(byte[] bytes, List<JsonObject> entries) {
        ClassNode cn = new ClassNode();
        new ClassReader(bytes).accept(cn, 0);
        String t = cn.name, td = "L" + t + ";", arr = "[" + td;
        int ord = (int) cn.fields.stream().filter(f -> (f.access & ACC_ENUM) != 0).count(), first = ord;
        InsnList il = new InsnList();
        for (JsonObject e : entries) {
            String n = e.get("name").getAsString(), ctor = e.get("constructor").getAsString();
            // Only the class and field form of parameters, naming an EnumProxy, is handled;
            // NeoForge also accepts a list of constants or a method reference.
            JsonObject p = e.getAsJsonObject("parameters");
            FieldInsnNode proxy = new FieldInsnNode(GETSTATIC, p.get("class").getAsString(), p.get("field").getAsString(), "L" + PROXY + ";");
            cn.fields.add(new FieldNode(ACC_PUBLIC | ACC_STATIC | ACC_FINAL | ACC_ENUM, n, td, null, null));
            il.add(new TypeInsnNode(NEW, t)); il.add(new InsnNode(DUP)); il.add(new LdcInsnNode(n)); il.add(new LdcInsnNode(ord++));
            Type[] args = Type.getArgumentTypes(ctor);
            for (int i = 0; i < args.length; i++) {
                il.add(proxy.clone(null)); il.add(new LdcInsnNode(i));
                il.add(new MethodInsnNode(INVOKEVIRTUAL, PROXY, "getParameter", "(I)Ljava/lang/Object;"));
                il.add(new TypeInsnNode(CHECKCAST, args[i].getInternalName()));
            }
            il.add(new MethodInsnNode(INVOKESPECIAL, t, "<init>", "(Ljava/lang/String;I" + ctor.substring(1)));
            il.add(new InsnNode(DUP)); il.add(new FieldInsnNode(PUTSTATIC, t, n, td));
            il.add(proxy.clone(null)); il.add(new InsnNode(SWAP));
            il.add(new MethodInsnNode(INVOKEVIRTUAL, PROXY, "bind", "(Ljava/lang/Object;)V"));
        }
        il.add(new FieldInsnNode(GETSTATIC, t, "$VALUES", arr)); il.add(new LdcInsnNode(ord));
        il.add(new MethodInsnNode(INVOKESTATIC, "java/util/Arrays", "copyOf", "([Ljava/lang/Object;I)[Ljava/lang/Object;"));
        il.add(new TypeInsnNode(CHECKCAST, arr));
        for (JsonObject e : entries) {
            il.add(new InsnNode(DUP)); il.add(new LdcInsnNode(first++));
            il.add(new FieldInsnNode(GETSTATIC, t, e.get("name").getAsString(), td)); il.add(new InsnNode(AASTORE));
        }
        il.add(new FieldInsnNode(PUTSTATIC, t, "$VALUES", arr));
        for (MethodNode m : cn.methods) if (m.name.equals("<clinit>"))
            for (AbstractInsnNode i : m.instructions) if (i.getOpcode() == PUTSTATIC && ((FieldInsnNode) i).name.equals("$VALUES")) { m.instructions.insert(i, il); break; }
        ClassWriter cw = new ClassWriter(ClassWriter.COMPUTE_MAXS);
        cn.accept(cw);
        return cw.toByteArray();
    }
}
