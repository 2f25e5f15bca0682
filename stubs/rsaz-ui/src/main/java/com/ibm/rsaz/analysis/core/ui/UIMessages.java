/* Stand-in for the analysis framework's UI plug-in (com.ibm.rsaz.analysis.core.ui), which no registry serves: only the members this project calls, doing the real work. */
package com.ibm.rsaz.analysis.core.ui;

import org.eclipse.osgi.util.NLS;

/**
 * Messages of the analysis UI, read from UIMessages.properties; bind comes from NLS.
 */
public class UIMessages extends NLS
{
	private static final String BUNDLE_NAME = "com.ibm.rsaz.analysis.core.ui.UIMessages"; //$NON-NLS-1$

	public static String action_view;
	public static String action_view_tooltip;
	public static String action_quickFix;
	public static String action_quickFix_tooltip;
	public static String quickFix_failed;
	public static String action_resultFilter_all;
	public static String action_resultFilter_all_tooltip;
	public static String action_resultFilter_all_icon;
	public static String action_resultFilter_results;
	public static String action_resultFilter_results_tooltip;
	public static String action_resultFilter_results_icon;
	public static String action_export;
	public static String action_export_tooltip;
	public static String action_export_icon;
	public static String action_openConfigurations;
	public static String export_title;
	public static String export_none;
	public static String export_choose;
	public static String export_failed;
	public static String result_label;
	public static String result_label_single;
	public static String history_label_untitled;
	public static String view_create_failure;
	public static String delegate_runAnalysis;
	public static String MSG_ERROR_LOADING_LAUNCH_CFG;
	public static String preference_dataflow_folder_description;
	public static String preference_definitions;
	public static String preference_current_included_folders;
	public static String preference_custom_button_add_folder;
	public static String preference_custom_button_remove_folder;
	public static String preference_compile_gcc;
	public static String preference_compile_visual_age;
	public static String launch_rulesTab;

	static
	{
		NLS.initializeMessages(BUNDLE_NAME, UIMessages.class);
	}

	private UIMessages()
	{
	}
}
