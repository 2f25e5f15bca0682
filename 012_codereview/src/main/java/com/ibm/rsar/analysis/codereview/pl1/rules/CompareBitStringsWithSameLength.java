package com.ibm.rsar.analysis.codereview.pl1.rules;

import com.ibm.rsar.analysis.codereview.pli.util.ResultLength;
import com.ibm.systemz.pl1.editor.core.parser.Ast.ASTNode;
import com.ibm.systemz.pl1.editor.core.parser.Ast.AbstractVisitor;
import com.ibm.systemz.pl1.editor.core.parser.Ast.BasicReference;
import com.ibm.systemz.pl1.editor.core.parser.Ast.CharacterKW0;
import com.ibm.systemz.pl1.editor.core.parser.Ast.CharacterKW1;
import com.ibm.systemz.pl1.editor.core.parser.Ast.HexGraphicBitCharLiteral0;
import com.ibm.systemz.pl1.editor.core.parser.Ast.HexGraphicBitCharLiteral1;
import com.ibm.systemz.pl1.editor.core.parser.Ast.IAttributes;
import com.ibm.systemz.pl1.editor.core.parser.Ast.IBasicReference;
import com.ibm.systemz.pl1.editor.core.parser.Ast.IExpression;
import com.ibm.systemz.pl1.editor.core.parser.Ast.IHexGraphicBitCharLiteral;
import com.ibm.systemz.pl1.editor.core.parser.Ast.IIdentifiers;
import com.ibm.systemz.pl1.editor.core.parser.Ast.ILength;
import com.ibm.systemz.pl1.editor.core.parser.Ast.IOptionalLength;
import com.ibm.systemz.pl1.editor.core.parser.Ast.IReference;
import com.ibm.systemz.pl1.editor.core.parser.Ast.IStringType;
import com.ibm.systemz.pl1.editor.core.parser.Ast.Identifiers;
import com.ibm.systemz.pl1.editor.core.parser.Ast.Length;
import com.ibm.systemz.pl1.editor.core.parser.Ast.NumberConstant0;
import com.ibm.systemz.pl1.editor.core.parser.Ast.OptionalLength0;
import com.ibm.systemz.pl1.editor.core.parser.Ast.OptionalLength1;
import com.ibm.systemz.pl1.editor.core.parser.Ast.P5BinaryExpression;
import com.ibm.systemz.pl1.editor.core.parser.Ast.Reference0;
import com.ibm.systemz.pl1.editor.core.parser.Ast.Reference1;
import com.ibm.systemz.pl1.editor.core.parser.Ast.Reference2;
import com.ibm.systemz.pl1.editor.core.parser.Ast.RepetitionFactor;
import com.ibm.systemz.pl1.editor.core.parser.Ast.StringAttribute0;
import com.ibm.systemz.pl1.editor.core.parser.Ast.StringType;
import com.ibm.systemz.pl1.editor.core.parser.Ast.ValueAttr;

import java.util.ArrayList;
import java.util.List;

import lpg.runtime.IAst;
import lpg.runtime.IToken;

public class CompareBitStringsWithSameLength extends AbstractPl1AnalysisRule
{
  @Override
  public List<IAst> performRule(ASTNode baseNode)
  {
    final List<IAst> results = new ArrayList<IAst>();
    baseNode.accept(new AbstractVisitor()
    {
      // Undetermined result, no attributes found.
      final ResultLength UNDETERMINED_RESULT = new ResultLength(17, -1);
      
      // Node types without a visit method of their own are ignored here instead of raising an
      // error.
      public void unimplementedVisitor(String s) {}

      public boolean visit(P5BinaryExpression n)
      {
        IExpression left = n.getP5BinaryExpression();
        IExpression right = n.getP4BinaryExpression();
        if (isBitString(left) && isBitString(right))
        {
          ResultLength leftResultLen = getResultLength(left);
          ResultLength rightResultLen = getResultLength(right);

          // A violation needs both lengths to be known and usable; if either side's length cannot
          // be determined, the comparison is not reported even when the two sides are of different
          // types.
          if (leftResultLen != null && rightResultLen != null && leftResultLen.isUsable() && rightResultLen.isUsable() && (leftResultLen.getLength() != rightResultLen.getLength()) )
             results.add(n);
        }
        // Returning true lets the visitor go on into operands, so nested comparisons are also
        // checked.
        return true;
      }
      
      /**
       * Determines if the node represents a bit string.
       */
      private boolean isBitString( IExpression expr )
      {
        // determine if the expression is a bit string literal or a bit reference
        if(expr instanceof HexGraphicBitCharLiteral0)
          return true;
        if(expr instanceof HexGraphicBitCharLiteral1)
          return true;
        // A reference counts as a bit string only if its declaration has a bit string type or a
        // VALUE that is a bit literal of positive length. References of any other shape leave id
        // null, so they are never treated as bit strings.
        if (expr instanceof IReference)
        {
          IIdentifiers id = null;
          if (expr instanceof Reference0)
          {
            IBasicReference bref = ((Reference0) expr).getBasicReference();
            if (bref instanceof BasicReference)
              id = ((BasicReference) bref).getIdentifiers();
            else
              id = (IIdentifiers) bref;
          } 
          else if (expr instanceof Reference1)
          {
            IBasicReference bref = ((Reference1) expr).getBasicReference();
            if (bref instanceof BasicReference)
              id = ((BasicReference) bref).getIdentifiers();
            else
              id = (IIdentifiers) bref;
          } 
          else if (expr instanceof Reference2)
          {
            IBasicReference bref = ((Reference2) expr).getBasicReference();
            if (bref instanceof BasicReference)
              id = ((BasicReference) bref).getIdentifiers();
            else
              id = (IIdentifiers) bref;
          } 
          else if (expr instanceof BasicReference)
          {
            id = ((BasicReference) expr).getIdentifiers();
          } 
          else if (expr instanceof IIdentifiers)
          {
            id = (IIdentifiers) expr;
          }

          // Now that we have the IIdentifiers option, need to get the actual declaration for the reference
          IAst decl = id instanceof Identifiers ? ((Identifiers) id).getDeclaration() : null;

          // Now that we have the ID, get the declaration and try to determine if it from a bit string.
          if (decl instanceof IIdentifiers)
          {
            // Next get the assigned attributes to the declaration for this variable.
            List<IAttributes> attributes = RuleUtils.getAttributes((IIdentifiers) decl);
            for (IAttributes attribute : attributes)
            {
              if (attribute instanceof StringAttribute0)
              {
                // check to see if its a bit
                if (((StringAttribute0) attribute).getStringType() instanceof StringType)
                  return true;
              }
              else if(attribute instanceof ValueAttr)
              {
                // check if the assignment of BIT string
                IExpression valueExpression = ((ValueAttr) attribute).getExpression();
                // The null check binds only to the first instanceof test, but instanceof is
                // already false for null, so a null value expression never passes.
                if( valueExpression != null && valueExpression instanceof HexGraphicBitCharLiteral0 || valueExpression instanceof HexGraphicBitCharLiteral1)
                {
                  // if its a bit type, get the value and see what length we have
                  int len = getStringBitLength( (IHexGraphicBitCharLiteral) valueExpression );
                  // A bit literal with an unrecognised suffix gives -1, and one with no quotes
                  // gives 0; neither makes the declaration count as a bit string.
                  if( len > 0 )
                    return true;
                }
              }
            }
          }
        }
        return false;
      }
      
      /**
       * Determines the string type and length of the node.
       */
      private ResultLength getResultLength( IExpression expr )
      {
        
        // bit string literals carry their own length
        if(expr instanceof HexGraphicBitCharLiteral0)
          return new ResultLength(0,getStringBitLength( (IHexGraphicBitCharLiteral) expr ));
        
        if(expr instanceof HexGraphicBitCharLiteral1)
          return new ResultLength(0,getStringBitLength( (IHexGraphicBitCharLiteral) expr ));

        // This mirrors the way isBitString resolves a reference to its declaration, so both
        // methods look at the same declaration.
        if (expr instanceof IReference)
        {
          IIdentifiers id = null;
          if (expr instanceof Reference0)
          {
            IBasicReference bref = ((Reference0) expr).getBasicReference();
            if (bref instanceof BasicReference)
              id = ((BasicReference) bref).getIdentifiers();
            else
              id = (IIdentifiers) bref;
          } 
          else if (expr instanceof Reference1)
          {
            IBasicReference bref = ((Reference1) expr).getBasicReference();
            if (bref instanceof BasicReference)
              id = ((BasicReference) bref).getIdentifiers();
            else
              id = (IIdentifiers) bref;
          } 
          else if (expr instanceof Reference2)
          {
            IBasicReference bref = ((Reference2) expr).getBasicReference();
            if (bref instanceof BasicReference)
              id = ((BasicReference) bref).getIdentifiers();
            else
              id = (IIdentifiers) bref;
          } 
          else if (expr instanceof BasicReference)
          {
            id = ((BasicReference) expr).getIdentifiers();
          } 
          else if (expr instanceof IIdentifiers)
          {
            id = (IIdentifiers) expr;
          }

          // Now that we have the IIdentifiers option, need to get the actual declaration for the reference
          IAst decl = id instanceof Identifiers ? ((Identifiers) id).getDeclaration() : null;

          // Now that we have the ID, get the declaration and try to determine if it from a bit string.
          if (decl instanceof IIdentifiers)
          {
            
            
            // ----------------------------------------------------------------------------
          // Keep track of the type and length of the referenced string.
          ResultLength resultLength = new ResultLength();
          
          // Have we encountered a "*" length? (used later).
          boolean hasAsterisk = false;
          
          
          // Next get the assigned attributes to the declaration for this variable.
            List<IAttributes> attributes = RuleUtils.getAttributes((IIdentifiers) decl);
            // Attributes are applied in declaration order, so a VALUE attribute only sees the
            // string type and length set by attributes that come before it.
            for (IAttributes attribute : attributes)
            {
              
              // ----------------------------------------------------------------------------
            // Capture the string type (bit or character) and the declared length of the variable.
            if ( attribute instanceof StringAttribute0)
            {
              IStringType stringType = ((StringAttribute0)attribute).getStringType();
              if (stringType instanceof StringType || stringType instanceof CharacterKW0
                  || stringType instanceof CharacterKW1)
              {
                if (stringType instanceof StringType)
                {
                  resultLength.setIsBit(true);
                }
                else
                {
                  resultLength.setIsCharacter(true);
                }

                IOptionalLength optLength = ((StringAttribute0)attribute).getOptionalLength();
                ILength len = null;
                if (optLength instanceof OptionalLength0)
                {
                  len = ((OptionalLength0)optLength).getLength();
                }
                else if (optLength instanceof OptionalLength1)
                {
                  len = ((OptionalLength1)optLength).getLength();
                }

                if ( len != null)
                {
                  if (len instanceof NumberConstant0)
                  {
                    IToken n = ((NumberConstant0)len).getINTEGER_LITERAL();
                    // The integer token's text is taken directly as the declared length, e.g.
                    // BIT(8) sets the length to 8.
                    String strValue = n.toString();

                    Integer intValue;
                    // The token holds only the digits of the declared length; a value too large
                    // for an int throws NumberFormatException.
                    intValue = new Integer(strValue);
                    
                    int val = intValue.intValue();
                    resultLength.setLength(val);
                  }
                  if (len instanceof Length)
                  {
                    // A "*" length is recorded so that the default length of 1 is not applied
                    // later.
                    hasAsterisk = true;
                  }
                }
              }
            }

            // ----------------------------------------------------------------------------
            // Capture any value of the bit string. This is only considered when
            // 1) no length is known yet (no length or "*"), or
            // 2) the variable was declared as character.
            else if (attribute instanceof ValueAttr)
            {
              
              // We need to capture a value where the length of bit was not defined for the DECL statement
              // or
              // We need to capture a value for a declare statement where it was defined as "*"
              if(resultLength.getLength() < 0 || resultLength.getIsCharacter())
              {
  
                IExpression valExpr = ((ValueAttr)attribute).getExpression();
  
                if (valExpr instanceof HexGraphicBitCharLiteral0)
                {
                  // A bit string value makes the variable a bit string
                  if (resultLength.getIsCharacter())
                    resultLength.setIsBit(true);
  
                  if (resultLength.getLength() < 0 )
                  {
                    // Get the actual length of this specific value
                    resultLength.setLength(getStringBitLength( (IHexGraphicBitCharLiteral) valExpr ));
                  }
                }
                else if (valExpr instanceof HexGraphicBitCharLiteral1)
                {
                  if (resultLength.getIsCharacter())
                    resultLength.setIsBit(true);
  
                  if (resultLength.getLength() < 0 )
                  {
                    // Get the actual length of this specific value
                    resultLength.setLength(getStringBitLength( (IHexGraphicBitCharLiteral) valExpr ));
                  }
                }
              }
            }
          }

          // ----------------------------------------------------------------------------
          // A string declared without a length and without "*" defaults to a length of 1
          if (resultLength.getLength() < 0 &&
              (resultLength.getIsCharacter() || resultLength.getIsBit()) &&
              !hasAsterisk)
          {
            resultLength.setLength(1);
          }

          resultLength.determineType();
            return resultLength;
          }
        }
        return UNDETERMINED_RESULT;
      }
      
      
      private int getStringBitLength( IHexGraphicBitCharLiteral node )
      {
        /*
         * Bit length of a bit string literal, optionally with a repetition factor:
         *   b        one bit per character
         *   b3       three bits per octal digit
         *   b4, bx   four bits per hex digit
         * Any other suffix yields -1.
         */
        String theString = null;
        RepetitionFactor optRepeat = null;
        int calculatedLength = 0;
        if( node instanceof HexGraphicBitCharLiteral0)
        {
          theString = ((HexGraphicBitCharLiteral0) node).getHEX_GRAPHIC_BIT_CHAR_LITERAL().toString();
        }
        else
        {
          theString = ((HexGraphicBitCharLiteral1) node).getHEX_GRAPHIC_BIT_CHAR_LITERAL().toString();
          optRepeat = ((HexGraphicBitCharLiteral1) node).getRepetitionFactor();
        }
        
        int openingQuoteIndex = -1;
        int closingQuoteIndex = -1;
        
        // Determine if there is quote( ' ) otherwise try double quote ( " ); if neither is found the length stays 0.
        if(theString.contains("'"))
        {
          openingQuoteIndex = theString.indexOf('\'');
          closingQuoteIndex = theString.indexOf('\'', openingQuoteIndex+1);
        }
        else if(theString.contains("\""))
        {
          openingQuoteIndex = theString.indexOf('\"');
          closingQuoteIndex = theString.indexOf('\"', openingQuoteIndex+1);
        }
        // Either index being non-negative enters this block; a literal with only one quote leaves
        // the closing index at -1, so the substring call below would throw.
        if( openingQuoteIndex >= 0 || closingQuoteIndex >= 0 )
        {
          //Strip out the quotes
          String value = theString.substring(openingQuoteIndex + 1, closingQuoteIndex);
          
          //Isolate the b
          String prefix = theString.substring(closingQuoteIndex + 1);

          // Set the calculated length
          if( prefix.equalsIgnoreCase("bx")|| prefix.equalsIgnoreCase("b4") )
            calculatedLength = 4 * value.length();
          else if( prefix.equalsIgnoreCase("b") )
            calculatedLength = 1 * value.length();
          else if( prefix.equalsIgnoreCase("b3") )
            calculatedLength = 3 * value.length();
          else
            return -1;
        }
        
        //Determine if there is a repetition factor
        if( optRepeat != null )
        {
          // The result is the repetition count times the bit length, e.g. (3)'1010'b gives 3 * 4 =
          // 12. An unrecognised suffix returns -1 before this point, so the count is never applied
          // to -1.
          int repeat = new Integer(optRepeat.getINTEGER_LITERAL().toString());
          return ( repeat * calculatedLength );
        } else
          return calculatedLength;
      }
      
    });

    return results;
  }
}
