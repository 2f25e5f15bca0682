/*
 * Collects BEAM configuration properties as TCL statements and writes them to one file. Keyed
 * properties (single, list and labelled values) live in setProperties, where the first value set
 * for a name is kept and later ones are refused with false. Append statements live in
 * appendProperties, a set. save writes every keyed statement, then every append statement, in the
 * iteration order of the hash-based collections, so the order of statements in the file is not the
 * order they were added.
 */
package com.ibm.rsar.analysis.beam.core.configuration;

import com.ibm.rsar.analysis.beam.core.tcl.AppendListValueTCLStatement;
import com.ibm.rsar.analysis.beam.core.tcl.LabelValueTCLStatement;
import com.ibm.rsar.analysis.beam.core.tcl.ListValueTCLStatement;
import com.ibm.rsar.analysis.beam.core.tcl.SingleValueTCLStatement;
import com.ibm.rsar.analysis.beam.core.tcl.TCLStatement;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.PrintWriter;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import org.eclipse.core.runtime.IPath;

/**
 * Configuration file generation for BEAM.
 */
public class BeamConfiguration {
	
	/**
	 * Keyed by property name, so it holds at most one statement per name whatever its kind.
	 */
	Map<String,TCLStatement> setProperties = new HashMap<String,TCLStatement>(1);
	
	/**
	 * Append statements have no key; whether an identical append is kept twice depends on the
	 * statement class's equals and hashCode.
	 */
	Set<TCLStatement> appendProperties = new HashSet<TCLStatement>(1);

	/**
	 * Returns true only when the name was not yet present; a second call with the same name keeps
	 * the first value and returns false.
	 */
	public boolean setValue(String propertyName, String propertyValue){
		boolean bRetVal=false;
		if(!this.setProperties.containsKey(propertyName)){
			TCLStatement statemenet = new SingleValueTCLStatement(propertyName,propertyValue);
			this.setProperties.put(propertyName, statemenet);
			bRetVal = true;
		}		
		
		return bRetVal;
	}
	
	/**
	 * Shares the key space with setValue and setLabelValue, so a name already set by either of
	 * them is refused here.
	 */
	public boolean setListValue(String propertyName, String[] propertyValue){
		boolean bRetVal=false;
		if(!this.setProperties.containsKey(propertyName)){
			TCLStatement statemenet = new ListValueTCLStatement(propertyName,propertyValue);
			this.setProperties.put(propertyName, statemenet);
			bRetVal = true;
		}		
		
		return bRetVal;
	}
	
	/**
	 * Returns the result of HashSet.add, so false means an equal statement was already held.
	 */
	public boolean appendListValue(String propertyName, String propertyValue){		
		TCLStatement statemenet = new AppendListValueTCLStatement(propertyName,propertyValue);
		return this.appendProperties.add(statemenet);
	}
	
	/**
	 * The same folder is appended to both the C and the C++ system include path lists.
	 */
	public void addHeaderFolder(String propertyValue){
		this.appendListValue("beam::compiler::c::system_include_path", propertyValue);
		this.appendListValue("beam::compiler::cpp::system_include_path", propertyValue);
	}
	
	/**
	 * A null array throws NullPointerException at the length check.
	 */
	public void addHeaderFolders(String[] propertyValues){
		for(int i=0; i<propertyValues.length;i++){
			this.appendListValue("beam::compiler::c::system_include_path", propertyValues[i]);
			this.appendListValue("beam::compiler::cpp::system_include_path", propertyValues[i]);
		}
	}
	
	/**
	 * Only propertyName is checked for duplicates; the label is not part of the key.
	 */
	public boolean setLabelValue(String propertyName, String propertyLabel, String propertyValue){		
		boolean bRetVal=false;
		if(!this.setProperties.containsKey(propertyName)){
			TCLStatement statemenet = new LabelValueTCLStatement(propertyName, propertyLabel, propertyValue);
			this.setProperties.put(propertyName, statemenet);
			bRetVal = true;		
		}
		
		return bRetVal;
	}
	
	/**
	 * Builds one key per language: label DEBUG gives beam::compiler::c::predefined_macro(DEBUG)
	 * and beam::compiler::cpp::predefined_macro(DEBUG). A repeated label therefore keeps its first
	 * value in both.
	 */
	public void addDefinitionValue(String label,String value){
		StringBuilder builder = new StringBuilder("");
		builder.append("beam::compiler::c::predefined_macro");
		builder.append("(");
		builder.append(label);
		builder.append(")");
		setLabelValue(builder.toString(), label, value);
		
		builder = new StringBuilder("");
		builder.append("beam::compiler::cpp::predefined_macro");
		builder.append("(");
		builder.append(label);
		builder.append(")");
		setLabelValue(builder.toString(), label, value);
	}
	
	/**
	 * Save the configuration to file system
	 */
	public void save(IPath configurationFielPath){
		// do not create file if there is no property
		if(this.setProperties.isEmpty() && this.appendProperties.isEmpty()){
			// With nothing to write no file is opened, so an existing file at the path is left
			// untouched.
			return;
		}
		File configurationFile = configurationFielPath.toFile();
		
		PrintWriter writer = null;
		
		try {
			// FileOutputStream truncates an existing file, so the previous content is replaced.
			writer = new PrintWriter(new FileOutputStream(configurationFile));
			
			Set<java.util.Map.Entry<String, TCLStatement>> entries = this.setProperties.entrySet();
			for(Map.Entry<String, TCLStatement> entry : entries){
				TCLStatement statement = entry.getValue();
				// print adds no separator between statements.
				writer.print(statement.getTCLRepresentation());
			}
			
			for(TCLStatement statement:this.appendProperties){
				writer.print(statement.getTCLRepresentation());
			}
			
		} catch (FileNotFoundException e) {
			// the file cannot be written
		}finally{
			// writer stays null when opening the file failed, in which case nothing was written
			// and the caller is not told.
			if(writer!=null){
				writer.close();
			}
		}
	}
	
}
