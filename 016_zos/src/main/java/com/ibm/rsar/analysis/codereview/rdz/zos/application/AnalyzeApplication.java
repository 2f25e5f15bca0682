/*
 * Runs code review analysis as a headless Eclipse application and turns its outcome into a process
 * exit code. start reads the command-line tokens into local settings, registers product data, and
 * checks that a rule file exists and that a data set or list file is given and exists. It then
 * builds an AnalysisJob from those settings, schedules it and waits for it to finish. The exit
 * code is 16 for a validation failure or a failed job, 15 when the job status code is 15, and
 * otherwise the job's maximum severity. A finally block deregisters the product whenever
 * registration returned a token.
 */
package com.ibm.rsar.analysis.codereview.rdz.zos.application;

import com.ibm.akg.registration.RegistrationData;
import com.ibm.akg.registration.RegistrationUtils;
import com.ibm.jzos.ZFile;
import com.ibm.rsar.analysis.codereview.rdz.zos.ZosCodeReviewMessages;
import com.ibm.rsar.analysis.codereview.rdz.zos.ZosCodeReviewPlugin;
import com.ibm.rsar.analysis.codereview.rdz.zos.analysis.AnalysisJob;
import com.ibm.rsaz.analysis.core.logging.Log;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.StringTokenizer;

import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.equinox.app.IApplication;
import org.eclipse.equinox.app.IApplicationContext;

public class AnalyzeApplication implements IApplication {

	public static final String copyright = "Licensed Materials - Property of Acme Software 5724-T07(C) Copyright Acme Software 2013 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Acme Software.";

    private static final String COMMAND_START = "-";
    private static final String PDS_ARG = "pds";
	private static final String MEMBERS_ARG = "members";
	private static final String RULEFILE_ARG = "rulefile";
	private static final String EXTENSIONMAP_ARG = "extensionmap";
	private static final String CUSTOMRULES_ARG = "customrules";
	private static final String PROPERTYGRP_ARG = "propertygrp";
	private static final String EXPORTDIR_ARG = "exportdirectory";
	private static final String REPORTDIR_ARG = "reportdirectory";
	private static final String BASELINEIMPORT_ARG = "baselineimport";
	private static final String BASELINEEXPORT_ARG = "baselineexport";
	private static final String LIST_ARG = "list";
	private static final String SYSLIB_ARG = "syslib";
	private static final String VERBOSE_ARG = "verbose";
	
	/**
	 * The exit code for a missing or nonexistent input and for a failed job whose status code is
	 * not 15.
	 */
	private static final Integer EXIT_ERROR = new Integer(16);
	
    
	public Object start(IApplicationContext context) throws Exception { 
		
        String pds = null;
        String[] members = null;
		String rulefile = null;
		String extensionmapfile = null;
		String customrulesfile = null; 
		String propertygroupfile = null;
		String exportdirectory = null;
		String reportdirectory = null;
		String baselineimport = null;
		String baselineexport = null;
		String listfile = null; 
		String[] syslibs = null; 
		boolean verbose = false;
        
		Map<?, ?> args = context.getArguments();
        String[] stringArgs = (String[]) args.get(IApplicationContext.APPLICATION_ARGS);
           
        for (int i = 0; i < stringArgs.length; i++) {    	 
            boolean consumedNext = false;
            // The first character is dropped whatever it is, so "-PDS" gives the key "PDS", which
            // matches case-insensitively; a one-character token gives "" and matches no option.
            String key = (stringArgs[i].length() > 1) ? stringArgs[i].substring(1) : "";
            // A token that does not start with "-" is skipped, and so is an unknown option;
            // because an unknown option consumes nothing, its value is examined on the next pass
            // as a token of its own.
            if (stringArgs[i].startsWith(COMMAND_START)) {
            	// see if the arg has a value
                String value = (i + 1 < stringArgs.length) ? stringArgs[i + 1] : null;
                if (PDS_ARG.equalsIgnoreCase(key)) {
                	pds = value;
                	consumedNext = true;
                } else if (MEMBERS_ARG.equalsIgnoreCase(key)) {
                	String membersArg = value;
                	if (membersArg != null) {
                		List<String> memberNames = new ArrayList<String>(10);
                        // StringTokenizer does not return empty tokens, so "A,,B" gives the two
                        // members A and B. A null value leaves members null, but the option still
                        // consumes the next position.
                        StringTokenizer st = new StringTokenizer(membersArg, ",");
                        while(st.hasMoreTokens()) {
                            String memberName = st.nextToken();
                        	memberNames.add(memberName);
                        }
                        members = new String[memberNames.size()];
                        memberNames.toArray(members);
                	}
                	consumedNext = true;
                } else if (SYSLIB_ARG.equalsIgnoreCase(key)) {
                	String syslibArg = value;
                	if (syslibArg != null) {
                		List<String>syslibList = new ArrayList<String>();
                        StringTokenizer st = new StringTokenizer(syslibArg, ",");
                        while(st.hasMoreTokens()) {
                            String syslib = st.nextToken();
                            syslibList.add(syslib);
                        }
                        syslibs = new String[syslibList.size()]; 
                        syslibList.toArray(syslibs);
                	}
                	consumedNext = true;
                } else if (BASELINEIMPORT_ARG.equalsIgnoreCase(key)) {
                	baselineimport = value;
                	consumedNext = true;
                } else if (BASELINEEXPORT_ARG.equalsIgnoreCase(key)) {
                	baselineexport = value;
                	consumedNext = true;
                } else if (RULEFILE_ARG.equalsIgnoreCase(key)) {
                	rulefile = value;
                	consumedNext = true;
                } else if (EXTENSIONMAP_ARG.equalsIgnoreCase(key)) {
                	extensionmapfile = value; 
                	consumedNext = true;
                } else if (CUSTOMRULES_ARG.equalsIgnoreCase(key)) {
                	customrulesfile = value;
                	consumedNext = true;
                } else if (PROPERTYGRP_ARG.equalsIgnoreCase(key)) {
                	propertygroupfile = value;
                	consumedNext = true; 
                } else if (EXPORTDIR_ARG.equalsIgnoreCase(key)) {
                	exportdirectory = value;
                	consumedNext = true; 
                } else if (REPORTDIR_ARG.equalsIgnoreCase(key)) {
                	reportdirectory = value;
                	consumedNext = true; 
                } else if (LIST_ARG.equalsIgnoreCase(key)) {
                	listfile = value; 
                	consumedNext = true;
                } else if (VERBOSE_ARG.equalsIgnoreCase(key)) {
                	// -verbose takes no value, so the following token is parsed as an option in
                	// its own right.
                	verbose = true;
                	consumedNext = false;
                }  
            }
            
            if (consumedNext) {
            	// consumed the next token too
            	i++;
            }
        }
        
        // Debug is set before registration so that registration output follows the -verbose flag.
        RegistrationUtils.setDebug(verbose);
        
        // The three entries differ only in their name strings and final code; all three take their
        // version, release and modification from RegistrationUtils.
        RegistrationData[] data = new RegistrationData[] {
			new RegistrationData( "IBM APP DLIV FND",
								  "AKG-CR",
								  RegistrationUtils.getVersion(),
								  RegistrationUtils.getRelease(),
								  RegistrationUtils.getModification(),
								  "5655-AC6"),
			// IDz EE
			new RegistrationData( "IBM IDz EE",
								  "AKG-CR",
								  RegistrationUtils.getVersion(),
								  RegistrationUtils.getRelease(),
								  RegistrationUtils.getModification(),
								  "5755-AC5"),
			// IDz
			new RegistrationData( "IBM IDz",
								  "AKG-CR",
								  RegistrationUtils.getVersion(),
								  RegistrationUtils.getRelease(),
								  RegistrationUtils.getModification(),
								  "5724-T07") 
		};

        // register the product; a failed registration is only reported
        byte[] productToken = null;
        try {
        	try {
        		productToken = RegistrationUtils.register(data);
        		// A null token is turned into an exception so that it goes through the same
        		// print-and-continue path as a thrown failure; productToken stays null, and the
        		// finally block then skips deregistration.
        		if(productToken == null) { // fail
        			throw new Exception();
        		}
        	} catch (Exception e) {
        		e.printStackTrace();
        	}

        	// Validation runs in a fixed order and stops at the first failure: the rule file must
        	// be given and must exist in the file system, and then a data set or a list file is
        	// required.
        	if (rulefile == null) {
				String errMsg = ZosCodeReviewMessages.bind(ZosCodeReviewMessages.parameterMissing, "-"+RULEFILE_ARG);
				Log.severe(errMsg);
				System.out.println(errMsg);
				return EXIT_ERROR;
        	}
        	if (!(new File(rulefile)).exists()) {
				String errMsg = ZosCodeReviewMessages.bind(ZosCodeReviewMessages.ruleFileExistError, rulefile);
				Log.severe(errMsg);
				System.out.println(errMsg);
				return EXIT_ERROR;
        	}
        	// Both messages are written because either -pds or -list satisfies the requirement.
        	if (pds == null && listfile == null) {
				String errMsg = ZosCodeReviewMessages.bind(ZosCodeReviewMessages.parameterMissing, "-"+PDS_ARG);
				Log.severe(errMsg);
				System.out.println(errMsg);
				errMsg = ZosCodeReviewMessages.bind(ZosCodeReviewMessages.parameterMissing, "-"+LIST_ARG);
				Log.severe(errMsg);
				System.out.println(errMsg);
				return EXIT_ERROR;
        	}
        	// The data set name is quoted as fully qualified, so "USER.SRC" is checked as
        	// //'USER.SRC'.
        	if (pds != null && !ZFile.exists("//'" + pds + "'")) {
				String errMsg = ZosCodeReviewMessages.bind(ZosCodeReviewMessages.pdsExistError, pds);
				Log.severe(errMsg);
				System.out.println(errMsg);
				return EXIT_ERROR;
        	}
        	if (listfile != null) {
				// A list value starting with "//" is passed unchanged to ZFile.exists as a data
				// set reference; any other value is checked as a path in the file system.
				if (listfile.startsWith("//")) {
		        	if (!ZFile.exists(listfile)) {
		 				String errMsg = ZosCodeReviewMessages.bind(ZosCodeReviewMessages.listFileExistError, listfile);
		 				Log.severe(errMsg);
		 				System.out.println(errMsg);
	    				return EXIT_ERROR;
		        	}
				} else {
		        	if (!(new File( listfile)).exists()) {
		 				String errMsg = ZosCodeReviewMessages.bind(ZosCodeReviewMessages.listFileExistError, listfile);
		 				Log.severe(errMsg);
		 				System.out.println(errMsg);
	    				return EXIT_ERROR;
		        	}
				}	        	
        	}
        	// Every parsed setting is passed on, including nulls; the extension map, custom rules,
        	// property group, directories and baselines are not checked here.
        	AnalysisJob job = new AnalysisJob(pds, members, rulefile, extensionmapfile, customrulesfile, propertygroupfile, exportdirectory, reportdirectory, baselineimport, baselineexport, listfile, syslibs, verbose);
        	job.schedule();
			// join blocks until the job finishes, so getResult and getMaximumSeverity read the
			// job's final state.
			job.join();
			if ( job.getResult() != null && !job.getResult().isOK() ) {
	        	IStatus status = job.getResult();
	        	// Status code 15 is passed through as exit code 15; any other status that is not
	        	// OK becomes 16.
	        	if (status.getCode() == 15) {
	        		return new Integer(15);
	        	} else {
					return EXIT_ERROR;
	        	}
			} else {
				// Reached when the result is OK or null. For example, a maximum severity of 8 is
				// logged through returnCodeMaximumSeverity and then returned as exit code 8.
				ZosCodeReviewPlugin.getDefault().getLog().log(new Status(Status.INFO,  "com.ibm.rsar.analysis.codereview.rdz.zos",
					ZosCodeReviewMessages.bind(ZosCodeReviewMessages.returnCodeMaximumSeverity, Integer.valueOf(job.getMaximumSeverity()))  ) );
				return new Integer(job.getMaximumSeverity());
		   }
        } finally {
        	// Runs on every return, including the validation failures above, so a successful
        	// registration is always released.
        	if (productToken != null) {
        		RegistrationUtils.deregister(productToken);
        	}
        }
	}
	
	/**
	 * Nothing to stop: start does all the work and returns only after the job has finished.
	 */
	public void stop() {
		//no op
	}
	
}
