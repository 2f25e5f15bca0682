package com.ibm.rsar.analysis.codereview.cobol.pushtoclient;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.io.File;
import java.io.FileOutputStream;
import java.io.ObjectOutputStream;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import org.eclipse.debug.core.DebugPlugin;
import org.eclipse.debug.core.ILaunchManager;
import org.junit.BeforeClass;
import org.junit.Test;

import com.ibm.rsar.analysis.codereview.cobol.pushtoclient.configurations.CodeReviewConfigurationFile;
import com.ibm.rsar.analysis.host.Host;

/**
 * The client rebuilds a pushed configuration only from the classes of its allow list (the push itself:
 * ExportDialogTest).
 */
public class PushToClientTest {

	@BeforeClass
	public static void boot() throws Exception {
		Host.start();
	}

	private static ILaunchManager manager() {
		return DebugPlugin.getDefault().getLaunchManager();
	}

	@Test
	public void classOutsideTheAllowListIsRefused() throws Exception {
		// The file holds a serialized map, not launch XML, so only the deserializer's class check
		// decides the outcome.
		File bad = new File(Files.createTempDirectory("bad").toFile(), "Bad.launch"); //$NON-NLS-1$ //$NON-NLS-2$
		Map<String, Object> map = new HashMap<String, Object>();
		// java.io.File is outside the allow list, so the whole map must be refused and null
		// returned.
		map.put("file", new File("/etc/passwd")); //$NON-NLS-1$ //$NON-NLS-2$
		try (ObjectOutputStream out = new ObjectOutputStream(new FileOutputStream(bad))) {
			out.writeObject(map);
		}
		assertNull(CodeReviewConfigurationFile.deserializeConfiguration(bad.getPath()));
		// The refused file must not register the type a second time.
		assertEquals(1, Arrays.stream(manager().getLaunchConfigurationTypes()).filter(t -> CodeReviewConfigurationFile.RSAR_CONFIG_ID.equals(t.getIdentifier())).count());
		// Nothing may be created from a refused file.
		assertEquals(0, manager().getLaunchConfigurations(manager().getLaunchConfigurationType(CodeReviewConfigurationFile.RSAR_CONFIG_ID)).length);
	}
}
