// Stand-in for the host: loads the mod on the classpath as Forge does on a client with its integrated
// server: constructs the @Mod class, registers every @Mod.EventBusSubscriber class for this side on its
// bus, then posts the loading events in order.
package net.minecraftforge.fml;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.FileSystems;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Arrays;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Stream;

import net.minecraft.core.registries.Registries;
import net.minecraft.locale.Language;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.client.event.RegisterKeyMappingsEvent;
import net.minecraftforge.client.event.RegisterParticleProvidersEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.capabilities.RegisterCapabilitiesEvent;
import net.minecraftforge.event.BuildCreativeModeTabContentsEvent;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.event.lifecycle.ParallelDispatchEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.IForgeRegistry;
import net.minecraftforge.registries.RegisterEvent;

public class ModLoader {
	private static final List<String> HOST_PACKAGES = List.of("net.minecraft.", "net.minecraftforge.", "com.mojang.", "software.bernie.");
	private static String modId;

	/** Loads the mod once; later calls return its id. */
	public static synchronized String loadMods() {
		if (modId != null)
			return modId;
		try {
			URL modsToml = ModLoader.class.getResource("/META-INF/mods.toml");
			String toml = readAll(modsToml);
			// Takes only the first modId, while Forge parses the TOML and loads every mod it
			// lists.
			Matcher id = Pattern.compile("modId=\"([a-z0-9_]+)\"").matcher(toml);
			if (!id.find())
				throw new IllegalStateException("mods.toml names no mod");
			modId = id.group(1);
			Language.load(modId);
			List<Class<?>> classes = scan(modsToml);
			ForgeRegistries.SOUND_EVENTS.register(new ResourceLocation("item.shield.block"), SoundEvent.m_262824_(new ResourceLocation("item.shield.block")));
			ForgeRegistries.CREATIVE_MODE_TABS.register(new ResourceLocation("functional_blocks"),
					CreativeModeTab.builder().m_257941_(Component.m_237113_("Functional Blocks")).m_257652_());
			for (Class<?> type : classes) {
				Mod mod = type.getAnnotation(Mod.class);
				if (mod != null && mod.value().equals(modId))
					type.getConstructor().newInstance();
			}
			IEventBus modBus = FMLJavaModLoadingContext.get().getModEventBus();
			for (Class<?> type : classes) {
				Mod.EventBusSubscriber subscriber = type.getAnnotation(Mod.EventBusSubscriber.class);
				// Ignores the subscriber's modid, which Forge matches against the mod being
				// loaded, and keeps only client-side subscribers, as a client would.
				if (subscriber != null && Arrays.asList(subscriber.value()).contains(Dist.CLIENT))
					(subscriber.bus() == Mod.EventBusSubscriber.Bus.MOD ? modBus : MinecraftForge.EVENT_BUS).register(type);
			}
			for (IForgeRegistry<?> registry : ForgeRegistries.ALL)
				modBus.post(new RegisterEvent(registry));
			modBus.post(new RegisterCapabilitiesEvent());
			modBus.post(new EntityAttributeCreationEvent());
			dispatch(modBus, new FMLCommonSetupEvent());
			modBus.post(new RegisterKeyMappingsEvent());
			modBus.post(new EntityRenderersEvent.RegisterLayerDefinitions());
			modBus.post(new EntityRenderersEvent.RegisterRenderers());
			modBus.post(new RegisterParticleProvidersEvent());
			dispatch(modBus, new FMLClientSetupEvent());
			// Forge posts this when a tab's contents are built, not once at load.
			for (ResourceLocation tab : ForgeRegistries.CREATIVE_MODE_TABS.getKeys()) {
				CreativeModeTab.Output output = ForgeRegistries.CREATIVE_MODE_TABS.getValue(tab).buildContents();
				modBus.post(new BuildCreativeModeTabContentsEvent(ResourceKey.create(Registries.f_279569_, tab), output));
			}
			return modId;
		} catch (ReflectiveOperationException | IOException e) {
			throw new IllegalStateException("Mod loading failed", e);
		}
	}

	/**
	 * Runs the queued work on this thread right after posting, while Forge dispatches setup in
	 * parallel and runs queued work afterwards on the main thread.
	 */
	private static void dispatch(IEventBus bus, ParallelDispatchEvent event) {
		bus.post(event);
		event.runEnqueuedWork();
	}

	private static String readAll(URL url) throws IOException {
		try (InputStream in = url.openStream()) {
			return new String(in.readAllBytes(), StandardCharsets.UTF_8);
		}
	}

	/** The mod's classes: those beside its mods.toml, in a folder or a jar, without the host's packages. */
	private static List<Class<?>> scan(URL modsToml) throws IOException {
		String location = modsToml.toString();
		Path root = location.startsWith("jar:")
				? FileSystems.newFileSystem(Path.of(java.net.URI.create(location.substring(4, location.indexOf("!/"))))).getPath("/")
				: Path.of(java.net.URI.create(location)).getParent().getParent();
		try (Stream<Path> files = Files.walk(root)) {
			return files.map(path -> root.relativize(path).toString()).filter(name -> name.endsWith(".class")).sorted()
					.map(name -> name.substring(0, name.length() - 6).replace('/', '.').replace('\\', '.'))
					.filter(name -> HOST_PACKAGES.stream().noneMatch(name::startsWith)).<Class<?>>map(ModLoader::load).toList();
		}
	}

	private static Class<?> load(String name) {
		try {
			return Class.forName(name, false, ModLoader.class.getClassLoader());
		} catch (ClassNotFoundException e) {
			throw new IllegalStateException(e);
		}
	}
}
