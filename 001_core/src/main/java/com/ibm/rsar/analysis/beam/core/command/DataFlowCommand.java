package com.ibm.rsar.analysis.beam.core.command;

import com.ibm.rsar.analysis.beam.core.Activator;
import com.ibm.rsar.analysis.beam.core.util.DataFlowUtil;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.PrintStream;
import java.net.URL;
import java.util.Collections;
import java.util.Enumeration;
import java.util.HashSet;
import java.util.Scanner;
import java.util.Set;

import org.eclipse.core.resources.IResource;
import org.eclipse.core.runtime.FileLocator;
import org.eclipse.core.runtime.Platform;

/**
 * This class is used to call BEAM on set of files
 * to perform data flow analysis. The BEAM command
 * will be called on the file. The configuration
 * file is optional to get specific value of 
 * predefined macro.
 * 
 */
public class DataFlowCommand {
	// temporary folder
	private static final File TEMP_FOLDER = new File(System.getProperty("java.io.tmpdir"));	
	// compiler tyep value
	private static final String FILEVALUE_GCC = "gcc";	
	// output file name
	private String outputFile = "";
	// analysis files
	private Set<IResource> filesToAnalyze = Collections.emptySet();	
	// configuration file name
	private String configFile = "";	
	// compiler type
	private int compilerType = DataFlowCommand.COMPILER_GCC;
	
	/**
	 * Flag to define if GCC is used
	 */
	public static final int COMPILER_GCC = 0x00000001;
	/**
	 * Flag to define if VAGE is used
	 */
	public static final int COMPILER_VISUALAGE = 0x00000002;

	/**
	 * Flag to say if DEBUG log is on
	 */
	private static final boolean DEBUG = false;
	
	/**
	 * Set once by the static block from the platform OS; it decides whether the leading slash is
	 * stripped from configuration file paths.
	 */
	private static boolean WIN32 = false;

	static {
		WIN32 = updateOSFlag();
	}
	
	/**
	 * Technical class to consume a process output stream
	 */
	private static class StreamPrinterRunnable implements Runnable {
		// print stream
		private PrintStream out = null;
		// input stream
		private InputStream in = null;
	    /**
	     * Constructor for StreamPrinterRunnable.
	     * @param _out PrintStream
	     * @param _in InputStream
	     */
	    public StreamPrinterRunnable(PrintStream _out, InputStream _in) {
	        this.out = _out;
	        this.in = _in;
	    }

	    /*
	    * (non-Javadoc)
	    * @see java.lang.Runnable#run()
	    */
	    @Override
	    public void run() {
	        try {
	            // read and discard the stream content
	            int value = this.in.read();
	            // The loop reads until read returns -1 at end of stream; each byte is dropped.
	            while (value >= 0){
	                value = this.in.read();
	            }
	        } catch (IOException e) {
	        	// ignore
	        } finally {
	            try{
	                // The stream is closed even after a read error so the process pipe is
	                // released.
	                this.in.close();
	            } catch(IOException e) {
	            	// ignore
	            }
	        }
	    }

	}

	/**
	 * Getter for output file
	 * @return String
	 */
	public String getOutputFile() {
		return this.outputFile;
	}

	/**
	 * Check whether the platform is Windows
	 * @return boolean
	 */
	private static boolean updateOSFlag() {
		// check if OS is window
		return "win32".equals(Platform.getOS());
	}
	
	/**
	 * Setter for output file
	 * @param _outputFile String
	 */
	public void setOutputFile(String _outputFile) {
		this.outputFile = _outputFile;
	}

	/**
	 * Setter for resources to extract analysis
	 * @param _filesToAnalyze Set<IResource>
	 */
	public void setAnalysisScope(Set<IResource> _filesToAnalyze) {
		this.filesToAnalyze = _filesToAnalyze;
	}

	/**
	 * Constructor for DataFlowCommand
	 * @param _filesToAnalyze Set<IResource>
	 * @param outputFileName String
	 */
	public DataFlowCommand(Set<IResource> _filesToAnalyze, String outputFileName) {		
		this.setOutputFile(outputFileName);
		this.setAnalysisScope(_filesToAnalyze);
	}

	/**
	 * Run the BEAM command
	 * @return boolean
	 */
	public boolean run() {
		
		Enumeration<?> entry = null;
		boolean bTooltipRun = false;
		
		// Find the BEAM binaries in the plug in
		entry = Activator.getDefault().getBundle().findEntries(DataFlowConstants.BEAM_COMMAND_FOLDER, DataFlowConstants.BEAM_COMMAND_BINARY+"*", true);

		// Create a process for BEAM compilation
		while (entry.hasMoreElements() && !bTooltipRun) {
			Process tooltip = null;
			try {
				// get the compiler configuration files
				Set<String> files = this.getCompilerConfigurationFiles();

				// Slots are the binary path, one per compiler configuration, the "-c" token, one
				// per analysed file and the output option; the configuration option adds one more.
				// For example 2 configurations and 3 files give 3 + 2 + 3 = 8 slots.
				int size = 3 + files.size() + this.filesToAnalyze.size();
				if (null != this.configFile && this.configFile.length() > 0) {
					size = size + 1;
				}
				String data[] = new String[size];
				URL tooltipURL = (URL) entry.nextElement();
				// path of the BEAM binary
				data[0] = this.getPath(tooltipURL);
				
				// The index starts at 0 and every write increments it first, so data[0] stays the
				// binary path and the last write lands exactly on size - 1.
				int i=0;
				for(String file : files){
					i = i + 1;
					data[i]="--beam::compiler="+file;
				}
				
				i = i + 1;
				// This element is passed as one argument without spaces, because exec with
				// an array does no splitting or trimming.
				data[i] ="-c";

				for (IResource item : this.filesToAnalyze) {
					i = i + 1;
					data[i] = item.getLocation().toOSString();
				}

				if (null != this.configFile && this.configFile.length() > 0) {
					StringBuilder configOption = new StringBuilder();
					configOption.append("--beam::source=");
					configOption.append(this.configFile);
					i = i + 1;
					data[i] = configOption.toString();
				}
				
				StringBuilder outputOption = new StringBuilder();
				outputOption.append("--beam::xml_complaint_file=");
				outputOption.append(this.outputFile);
				i = i + 1;
				data[i] = outputOption.toString();

				// The process runs in the system temporary folder, so any relative paths BEAM
				// resolves are taken from there.
				tooltip = Runtime.getRuntime().exec(data, null, DataFlowCommand.TEMP_FOLDER);

				// Start report printer
				InputStream errStream = tooltip.getErrorStream();
				InputStream inStream = tooltip.getInputStream();
				// Both streams are drained on their own threads so the child cannot block on a
				// full pipe before waitFor returns; the content is discarded, not printed.
				Thread error = new Thread(new StreamPrinterRunnable(System.out, errStream));
				error.start();
				Thread in = new Thread(new StreamPrinterRunnable(System.out, inStream));
				in.start();

				// An interrupt here falls to the catch below, and the loop then tries the next
				// matching binary without destroying this process.
				tooltip.waitFor();
				// Yes we have run it
				bTooltipRun = true;
				tooltip.destroy();
			} catch (IOException ioe) {
				// try the next binary
			} catch (InterruptedException ie) {
				// try the next binary
			} 

		} // while hasMoreElement
		
		return bTooltipRun;
	}

	/**
	 * Returns the path for given URL
	 * 
	 * @param fileUrl URL
	 * @return String
	 * @throws IOException
	 */
	private String getPath(URL fileUrl) throws IOException {
		URL tempURL = FileLocator.toFileURL(fileUrl);
		return tempURL.getPath();
	}	
	
	/**
	 * Setter for configuration file
	 * @param configurationFileName String
	 */
	public void setConfigurationFile(String configurationFileName){
		this.configFile = configurationFileName;
	}
	
	private Set<String> getCompilerConfigurationFiles(){
		// read the defined compiler from the compiler type file
		File compilerPreferences = new File(DataFlowUtil.COMPILER_TYPE);		
		Scanner parser;
		try {
			// Every token in the file is read and only the last one decides the type: "gcc"
			// selects GCC, any other token selects VisualAge. If the file is missing, the type
			// already set is kept.
			parser = new Scanner(compilerPreferences);
			while (parser.hasNext()) {
				String compilerType = parser.next();				
				if(DataFlowCommand.FILEVALUE_GCC.equals(compilerType)){
					this.compilerType = DataFlowCommand.COMPILER_GCC;					
				}else{					
					this.compilerType = DataFlowCommand.COMPILER_VISUALAGE;					
				}
			}			
			// This close is skipped if the scan throws, since it is not in a finally block.
			parser.close();
		} catch (FileNotFoundException e) {
			// keep the current compiler type
		}


		Set<String> configurationFileNames = this.getConfigurationFileNames();
		
		Set<String> configurationFilePaths = new HashSet<String>();
		
		for(String configurationFileName : configurationFileNames){
			// Locate the configuration files
			Enumeration<?> entry = Activator.getDefault().getBundle().findEntries(DataFlowConstants.GCC_CONFIGURATION_FOLDER, configurationFileName+"*", true);
			
			while(entry.hasMoreElements()){
				URL fileURL = (URL)entry.nextElement();
				try {
					URL tempURL = FileLocator.toFileURL(fileURL);
					String configurationFile = tempURL.getPath();
					// Remove the leading slash from the path on Windows
					if (WIN32) {
						// File URL paths on Windows start with a slash before the drive letter,
						// for example "/C:/x", and that slash would break the path.
						configurationFile = configurationFile.substring(1);
					}
					
					configurationFilePaths.add(configurationFile);
					
				} catch (IOException e) {
					// skip this file
				}				
			}
		}
		
		return configurationFilePaths;
	}

	/**
	 * Returns the configuration file names for the selected compiler.
	 * @return the configuration file names
	 */
	private Set<String> getConfigurationFileNames(){
		Set<String> fileNames = new HashSet<String>(1);			
		
		// The checks are bit tests; if both flags are set, GCC wins, and if neither is set the
		// result is an empty set.
		if((this.compilerType & COMPILER_GCC) == COMPILER_GCC){
			fileNames.add(DataFlowConstants.GCC_CONFIGURATION_FILE_C);
			fileNames.add(DataFlowConstants.GCC_CONFIGURATION_FILE_CPP);
		}else if((this.compilerType & COMPILER_VISUALAGE)==COMPILER_VISUALAGE){
			fileNames.add(DataFlowConstants.VAGE_C_CONFIGURATION_FILE);
			fileNames.add(DataFlowConstants.VAGE_CPP_CONFIGURATION_FILE);
		}
		
		return fileNames;
	}
}
