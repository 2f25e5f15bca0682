package com.ibm.rsar.analysis.metrics.oo.utility;

import com.ibm.rsar.analysis.metrics.core.AbstractMetricsRule;
import com.ibm.rsar.analysis.metrics.core.result.MetricsInformation;
import com.ibm.rsar.analysis.metrics.oo.Messages;
import com.ibm.rsar.analysis.metrics.oo.info.OOLineInfo;
import com.ibm.rsar.analysis.metrics.oo.model.AbstractOOMetricsModel;
import com.ibm.rsaz.analysis.architecture.core.data.DomainData;
import com.ibm.rsaz.analysis.architecture.core.data.ElementData;
import com.ibm.rsaz.analysis.architecture.core.data.MethodData;
import com.ibm.rsaz.analysis.architecture.core.data.TypeData;
import com.ibm.rsaz.analysis.core.logging.Log;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.StringReader;
import java.text.DecimalFormat;
import java.util.Collection;
import java.util.Map;
import java.util.Set;

/**
 * Provides utility methods for object oriented metrics computation and results viewing
 */
public class OOMetricsUtility
{
  // Formatter used for decimal values
  private static DecimalFormat formatter = new DecimalFormat("0.00"); //$NON-NLS-1$

  /**
   * Private constructor
   */
  private OOMetricsUtility()
  {
    // This should not be called
  }

  /**
   * Group the content (given elements) into an array.
   * 
   * @param types The type children
   * @param functions The function children
   * @param domains the domain children
   * @return An array of all elements. May be empty
   */
  public static Object[] combineElementsToArray(Collection < TypeData > types,
    Collection < MethodData > functions, Collection < DomainData > domains)
  {
    // Create the children for the given element
    int size = 0;
    // A null collection counts as empty, so all three arguments may be null and the result is then
    // an empty array.
    if (types != null)
    {
      size += types.size();
    }
    if (functions != null)
    {
      size += functions.size();
    }
    if (domains != null)
    {
      size += domains.size();
    }
    // The array is sized from the totals above; if a collection grows before it is copied below,
    // the writes overrun the array.
    Object[] children = new Object[size];
    // Add all the children
    int next = 0;
    if (types != null)
    {
      for (ElementData first : types)
      {
        // The order is types, then functions, then domains; callers that show children see this
        // grouping.
        children[next] = first;
        next++;
      }
    }
    if (functions != null)
    {
      for (ElementData second : functions)
      {
        children[next] = second;
        next++;
      }
    }
    if (domains != null)
    {
      for (ElementData third : domains)
      {
        children[next] = third;
        next++;
      }
    }
    return children;
  }

  /**
   * Adds the values from the second object into the first object
   * 
   * @param info1 The first object
   * @param info2 the second object
   */
  public static void addValuesIntoFirst(OOLineInfo info1, OOLineInfo info2)
  {
    // Simply add all the values from the second element to the first
    info1.addEmptyLines(info2.getEmptyLines());
    // Every counter, including total lines and total comments, is summed, so merging two files'
    // info gives the combined counts.
    info1.addEndOfLineComments(info2.getEndOfLineComments());
    info1.addLineComments(info2.getLineComments());
    info1.addLinesWithCode(info2.getLinesWithCode());
    info1.addFunctionLinesWithCode(info2.getFunctionLinesWithCode());
    info1.addTotalComments(info2.getTotalComments());
    info1.addTotalLines(info2.getTotalLines());
  }

  /**
   * Creates and returns an OOLineInfo object containing data about a resource. The OOLineInfo
   * object will be filled with its various line counts (empty lines, total lines, etc...).
   * 
   * @param source Source of the element
   * @param multilineCommentMarker begining of multi line comment
   * @param multilineCommentEndMarker End of multi line line comment
   * @param commentMarker Begining of line comment
   * @return the object containing the line data
   */
  public static OOLineInfo getLineInfo(String source, String multilineCommentMarker,
    String multilineCommentEndMarker, String commentMarker)
  {
    // Make a new line info object
    OOLineInfo info = new OOLineInfo();
    // Make sure the source is not null
    if (source != null)
    {
      // Determine if already within a block or end of line comment
      boolean inBlockComment = false;
      // Set after a line that starts with the line marker, so that only the first of several
      // consecutive comment lines is counted as a line comment.
      boolean inEndOfLineComment = false;
      StringReader stringReader = null;
      BufferedReader sr = null;
      // Use a buffered reader to read the source
      try
      {
        stringReader = new StringReader(source);
        sr = new BufferedReader(stringReader);
        // Line breaks are handled by BufferedReader, so \n, \r and \r\n all end a line.
        String token = sr.readLine();
        while (token != null)
        {
          // Trim the string to remove leading whitespace
          token = token.trim();
          // Check for the begining of a comment
          boolean commentBlockStart = token.startsWith(multilineCommentMarker);
          // If commentMarker is an empty string, startsWith is always true and every non-empty
          // line counts as a comment.
          boolean commentInline = token.startsWith(commentMarker);
          // Check for empty line
          if (token.length() > 0)
          {
            // Check for pure comment lines first
            if (!inBlockComment)
            {
              // If this is a continuing comment line, do not add to the count
              if (commentInline)
              {
                // This is a comment line
                if (!inEndOfLineComment)
                {
                  // A run of consecutive line-comment lines adds one line comment and one total
                  // comment, not one per line.
                  info.addLineComments(1);
                  info.addTotalComments(1);
                  // Tentatively assign this line to a possible block comment
                  inEndOfLineComment = true;
                }
              }
              else
              {
                // No longer in an end of line comment block
                if (inEndOfLineComment)
                {
                  // Any non-comment line ends the run, so the next comment line starts a new
                  // count.
                  inEndOfLineComment = false;
                }
              }
              // Now determine if section is commented or code
              if (token.indexOf(commentMarker) > 0)
              {
                // End of line comment found
                info.addEndOfLineComments(1);
                // An index greater than 0 means the marker follows other text on the line; a
                // marker at index 0 was already handled above. The marker is also found inside
                // string literals.
                info.addTotalComments(1);
              }
              else if (token.indexOf(multilineCommentMarker) > 0)
              {
                // End of line block comment found
                info.addEndOfLineComments(1);
                // A block comment that opens after code on the same line counts as an end-of-line
                // comment but does not set inBlockComment.
                info.addTotalComments(1);
                // Tentatively assign this line to a possible block comment
                inEndOfLineComment = true;
              }
            }
            if (!inBlockComment)
            {
              // Block state is entered only when the block marker starts the trimmed line.
              if (commentBlockStart)
              {
                // In block comment
                inBlockComment = true;
              }
            }
            // Check if line is just a comment or if it has code
            // Even though our definition is that a comment block start only need appear at the
            // beginning of the line, we should not assume this, as it is permissable in the actual
            // source to have on the same line
            if (!inBlockComment && !commentBlockStart && !commentInline)
            {
              // Line of code found
              info.addLinesWithCode(1);
            }
            // Now determine if we are within a block comment
            if (inBlockComment)
            {
              // Determine if the comment block ends in the following way:
              if (token.endsWith(multilineCommentEndMarker))
              {
                // The comment block is ended but there may be no other code
                inBlockComment = false;
                // A block comment adds one to the total comments when it closes, however many
                // lines it covers. A block that never closes adds nothing to the total.
                info.addTotalComments(1);
              }
            }
          }
          else
          {
            // Whitespace-only lines are empty after trimming, even inside a block comment.
            info.addEmptyLines(1);
          }
          // Found a line
          info.addTotalLines(1);
          // Now get the next line
          token = sr.readLine();
        }
      }
      catch (IOException ex)
      {
        // There was an error reading the source: Pass this up to the logger
        Log.severe(Messages.error_reading_source, ex);
      }
      finally
      {
        // Make sure the buffered reader is closed
        try
        {
          // Reading from a StringReader cannot really fail; these closes and the catch blocks
          // guard the declared IOException only.
          if (sr != null)
          {
            sr.close();
          }
        }
        catch (Exception e)
        {
          Log.severe(Messages.error_closing_reader, e);
        }
        try
        {
          if (stringReader != null)
          {
            stringReader.close();
          }
        }
        catch (Exception e)
        {
          Log.severe(Messages.error_closing_reader, e);
        }
      }
    }
    // A null source returns info with every count left at its initial value.
    return info;
  }

  /**
   * Utility method to obtain the computed value for a given element and rule
   * 
   * @param rule The rule to get the information for
   * @param model The model containing the result values
   * @param element The element to obtain the value for
   * @return the computed value or zero if no value is available
   */
  public static double getValue(AbstractMetricsRule rule, AbstractOOMetricsModel model,
    ElementData element)
  {
    // Start with a zero value
    double value = 0;
    // See if we can find a rule value for the given element
    Map < AbstractMetricsRule, MetricsInformation > infoMap = model.getMetricsInformation(element);
    // An element without results and a rule without results both give 0, so a missing result
    // cannot be told apart from a real zero.
    if (infoMap != null)
    {
      // See if there is an actual information object for the expected rule
      MetricsInformation tempInfo = infoMap.get(rule);
      // Retrieving the value
      if (tempInfo != null)
      {
        // doubleValue on the stored Number is used, so integer results are widened to double.
        value = tempInfo.getValue().doubleValue();
      }
    }
    return value;
  }

  /**
   * Utility method to format the string to be displayed in labels, viewer, tooltips, etc...
   * 
   * @param stringToFormat the string to format
   * @return the formatted string
   */
  public static String format(String stringToFormat)
  {
    // Format the string as a number when it holds one, otherwise return it as given
    try
    {
      return formatter.format(Double.parseDouble(stringToFormat));
    }
    catch (NumberFormatException e)
    {
      return stringToFormat;
    }
  }

  /**
   * Utility method to format double value to be displayed in labels, viewer, tooltips, etc...
   * 
   * @param value the value to format
   * @return the formatted string
   */
  public static String format(double value)
  {
    // Format the double
    return formatter.format(value);
  }

  /**
   * Collect all the types starting from the given domain. This method is recursive.
   * 
   * @param rootDomain The domain to start with
   * @param elementData all type data will be added to this set
   */
  public static void collectElementData(DomainData rootDomain,
    Set < TypeData > elementData)
  {
    // Collect the contained elements for the given root domain
    collectElementData(rootDomain, elementData, null);
  }

  /**
   * Collect all the nested types starting from the given type. This method is recursive.
   * 
   * @param rootType The type to start with
   * @param elementData all type data will be added to this set
   */
  public static void collectElementData(TypeData rootType, Set < TypeData > elementData)
  {
    // Collect the contained elements for the given root type
    collectElementData(rootType, elementData, null);
  }

  /**
   * Collect all the types and functions starting from the given domain. This method is
   * recursive.
   * 
   * @param rootDomain The domain to start with
   * @param elementData all type data will be added to this set
   * @param functionData all function data will be added to this set. May be null
   */
  public static void collectElementData(DomainData rootDomain,
    Set < TypeData > elementData, Set < MethodData > functionData)
  {
    // Can not do anything if the elementData is null
    if (elementData != null)
    {
      // Collect all types and functions, recursively
      Collection < DomainData > domains = rootDomain.getDirectSubdomainsInScope();
      // Subdomains are gathered before this domain's own functions and types; since the targets
      // are sets, this order does not affect the contents.
      if (domains != null)
      {
        for (DomainData domain : domains)
        {
          collectElementData(domain, elementData, functionData);
        }
      }
      if (functionData != null)
      {
        Collection < MethodData > functions = rootDomain.getNonMemberMethodData();
        if (functions != null)
        {
          // Only functions that are not members of a type are added here; methods of types are
          // added through the type recursion below.
          functionData.addAll(functions);
        }
      }
      Collection < TypeData > types = rootDomain.getTypes();
      if (types != null)
      {
        // Direct types are added here, and the recursion adds their nested types and methods.
        elementData.addAll(types);
        for (TypeData type : types)
        {
          collectElementData(type, elementData, functionData);
        }
      }
    }
  }

  /**
   * Collect all the types and functions starting from the given type. This method is recursive.
   * 
   * @param rootType The type to start with
   * @param typeData all type data will be added to this set
   * @param functionData all function data will be added to this set. May be null
   */
  public static void collectElementData(TypeData rootType, Set < TypeData > typeData,
    Set < MethodData > functionData)
  {
    // Can not do anything if the typeData is null
    if (typeData != null)
    {
      // Collect all types and functions, recursively
      Collection < TypeData > types = rootType.getNestedTypes();
      // A null set of nested types is treated as none, which ends the recursion at this type.
      if (types != null)
      {
        typeData.addAll(types);
        for (TypeData type : types)
        {
          collectElementData(type, typeData, functionData);
        }
      }
      if (functionData != null)
      {
        // Methods are collected for every type reached, nested types included, but only when
        // functionData is given.
        Collection < MethodData > functions = rootType.getMethods();
        if (functions != null)
        {
          functionData.addAll(functions);
        }
      }
    }
  }
}
