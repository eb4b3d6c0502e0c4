// Stand-in for NeoForge's loader and Mixin service: as the system class loader it defines each class through Mixin.
package host;

import java.io.*;
import java.net.URL;
import java.util.*;
import java.util.regex.*;

import org.objectweb.asm.ClassReader;
import org.objectweb.asm.tree.ClassNode;
import org.spongepowered.asm.launch.MixinBootstrap;
import org.spongepowered.asm.launch.platform.container.*;
import org.spongepowered.asm.mixin.*;
import org.spongepowered.asm.mixin.MixinEnvironment.Phase;
import org.spongepowered.asm.mixin.transformer.*;
import org.spongepowered.asm.service.*;

public class MixinClassLoader extends ClassLoader {
	private static IMixinTransformerFactory factory;
	private IMixinTransformer transformer;

	public MixinClassLoader(ClassLoader parent) { super(parent); }

	protected Class<?> loadClass(String name, boolean resolve) throws ClassNotFoundException {
		synchronized (getClassLoadingLock(name)) {
			Class<?> loaded = findLoadedClass(name);
			String path = name.replace('.', '/') + ".class";
			// The JDK, Mixin and this loader stay with the parent.
			if (loaded != null || name.matches("(org\\.spongepowered|org\\.objectweb|host\\.MixinClassLoader)\\b.*") || getPlatformClassLoader().getResource(path) != null) {
				return loaded != null ? loaded : super.loadClass(name, resolve);
			}
			try (InputStream in = getResourceAsStream(path)) {
				if (transformer == null) {
					// Boots Mixin on the client side with the configs that the mods.toml files list
					System.setProperty("mixin.service", Service.class.getName());
					MixinBootstrap.init();
					for (URL toml : Collections.list(getResources("META-INF/neoforge.mods.toml"))) {
						try (InputStream text = toml.openStream()) {
							// Any config="…" in a toml counts here, not only entries under
							// NeoForge's [[mixins]] tables.
							Matcher config = Pattern.compile("config=\"(.+)\"").matcher(new String(text.readAllBytes()));
							while (config.find()) {
								Mixins.addConfiguration(config.group(1));
							}
						}
					}
					// The side is fixed to client here, while NeoForge sets it from the
					// distribution it runs on.
					MixinEnvironment.getDefaultEnvironment().setSide(MixinEnvironment.Side.CLIENT);
					transformer = factory.createTransformer();
				}
				byte[] bytes = transformer.transformClassBytes(name, name, in.readAllBytes());
				return defineClass(name, bytes, 0, bytes.length);
			} catch (Exception e) {
				throw new ClassNotFoundException(name, e);
			}
		}
	}

	public static class Service extends MixinServiceAbstract implements IClassBytecodeProvider, IGlobalPropertyService {
		private static final Map<IPropertyKey, Object> PROPERTIES = new HashMap<>();

		record Key(String name) implements IPropertyKey {
		}

		public void offer(IMixinInternal internal) {
			factory = internal instanceof IMixinTransformerFactory transformerFactory ? transformerFactory : factory;
			super.offer(internal);
		}

		public Phase getInitialPhase() { return Phase.DEFAULT; }
		public String getName() { return "host"; }
		public boolean isValid() { return true; }
		public IClassProvider getClassProvider() { return null; }
		public IClassBytecodeProvider getBytecodeProvider() { return this; }
		public ITransformerProvider getTransformerProvider() { return null; }
		public IClassTracker getClassTracker() { return null; }
		public IMixinAuditTrail getAuditTrail() { return null; }
		public Collection<String> getPlatformAgents() { return List.of(); }
		public IContainerHandle getPrimaryContainer() { return new ContainerHandleVirtual(getName()); }
		public InputStream getResourceAsStream(String name) { return getSystemResourceAsStream(name); }
		public ClassNode getClassNode(String name) throws IOException { return getClassNode(name, true, 0); }
		public ClassNode getClassNode(String name, boolean transform) throws IOException { return getClassNode(name, transform, 0); }

		/**
		 * The transform flag is ignored in this stub and the unmodified class bytes are read,
		 * unlike the ModLauncher service, which runs its transformers when it is true.
		 */
		public ClassNode getClassNode(String name, boolean transform, int flags) throws IOException {
			ClassNode node = new ClassNode();
			new ClassReader(name).accept(node, flags);
			return node;
		}

		public IPropertyKey resolveKey(String name) { return new Key(name); }
		public <T> T getProperty(IPropertyKey key) { return getProperty(key, null); }
		public void setProperty(IPropertyKey key, Object value) { PROPERTIES.put(key, value); }
		@SuppressWarnings("unchecked")
		public <T> T getProperty(IPropertyKey key, T otherwise) { return (T) PROPERTIES.getOrDefault(key, otherwise); }
		public String getPropertyString(IPropertyKey key, String otherwise) { return String.valueOf(getProperty(key, otherwise)); }
	}
}
