package com.ibm.rsar.analysis.codereview.cobol.custom.model.util;
import com.ibm.etools.cobol.application.model.cobol.AcceptDataTransferStmt;
import com.ibm.etools.cobol.application.model.cobol.AcceptSystemInfoTransferStmt;
import com.ibm.etools.cobol.application.model.cobol.ActualParameter;
import com.ibm.etools.cobol.application.model.cobol.AddCorrStmt;
import com.ibm.etools.cobol.application.model.cobol.AddToGivingStmt;
import com.ibm.etools.cobol.application.model.cobol.AddToStmt;
import com.ibm.etools.cobol.application.model.cobol.AddressOf;
import com.ibm.etools.cobol.application.model.cobol.AddressingItem;
import com.ibm.etools.cobol.application.model.cobol.AllSubscript;
import com.ibm.etools.cobol.application.model.cobol.AllocateStmt;
import com.ibm.etools.cobol.application.model.cobol.AlphaNumericEditedItem;
import com.ibm.etools.cobol.application.model.cobol.AlphaNumericItem;
import com.ibm.etools.cobol.application.model.cobol.Alphabet;
import com.ibm.etools.cobol.application.model.cobol.AlphabeticItem;
import com.ibm.etools.cobol.application.model.cobol.AlterClause;
import com.ibm.etools.cobol.application.model.cobol.AlterStmt;
import com.ibm.etools.cobol.application.model.cobol.AlternateKeyClause;
import com.ibm.etools.cobol.application.model.cobol.ArithOperand;
import com.ibm.etools.cobol.application.model.cobol.BinarySearchStmt;
import com.ibm.etools.cobol.application.model.cobol.Branch;
import com.ibm.etools.cobol.application.model.cobol.CallStmt;
import com.ibm.etools.cobol.application.model.cobol.CancelStmt;
import com.ibm.etools.cobol.application.model.cobol.CicsAbendStmt;
import com.ibm.etools.cobol.application.model.cobol.CicsAddressSetStmt;
import com.ibm.etools.cobol.application.model.cobol.CicsAddressStmt;
import com.ibm.etools.cobol.application.model.cobol.CicsAfterClause;
import com.ibm.etools.cobol.application.model.cobol.CicsAskTimeStmt;
import com.ibm.etools.cobol.application.model.cobol.CicsAssignClause;
import com.ibm.etools.cobol.application.model.cobol.CicsAssignStmt;
import com.ibm.etools.cobol.application.model.cobol.CicsAtClause;
import com.ibm.etools.cobol.application.model.cobol.CicsBifDeeditStmt;
import com.ibm.etools.cobol.application.model.cobol.CicsCommunicationAreaClause;
import com.ibm.etools.cobol.application.model.cobol.CicsDelayStmt;
import com.ibm.etools.cobol.application.model.cobol.CicsDeleteKeyLengthClause;
import com.ibm.etools.cobol.application.model.cobol.CicsDeleteQTDStmt;
import com.ibm.etools.cobol.application.model.cobol.CicsDeleteQTSStmt;
import com.ibm.etools.cobol.application.model.cobol.CicsDeleteRIDFLDClause;
import com.ibm.etools.cobol.application.model.cobol.CicsDeleteStmt;
import com.ibm.etools.cobol.application.model.cobol.CicsDeleteTokenClause;
import com.ibm.etools.cobol.application.model.cobol.CicsDumpTransactionFromClause;
import com.ibm.etools.cobol.application.model.cobol.CicsDumpTransactionSegmentListClause;
import com.ibm.etools.cobol.application.model.cobol.CicsDumpTransactionStmt;
import com.ibm.etools.cobol.application.model.cobol.CicsEndBrStmt;
import com.ibm.etools.cobol.application.model.cobol.CicsFileBrowseKeyLengthClause;
import com.ibm.etools.cobol.application.model.cobol.CicsForClause;
import com.ibm.etools.cobol.application.model.cobol.CicsFormatTimeDateSeparatorClause;
import com.ibm.etools.cobol.application.model.cobol.CicsFormatTimeStmt;
import com.ibm.etools.cobol.application.model.cobol.CicsFormatTimeTimeClause;
import com.ibm.etools.cobol.application.model.cobol.CicsFormatTimeTimeSeparatorClause;
import com.ibm.etools.cobol.application.model.cobol.CicsFreeMainStmt;
import com.ibm.etools.cobol.application.model.cobol.CicsGetMainStmt;
import com.ibm.etools.cobol.application.model.cobol.CicsHandleAbendStmt;
import com.ibm.etools.cobol.application.model.cobol.CicsHandleAidClause;
import com.ibm.etools.cobol.application.model.cobol.CicsHandleAidStmt;
import com.ibm.etools.cobol.application.model.cobol.CicsHandleConditionClause;
import com.ibm.etools.cobol.application.model.cobol.CicsHandleConditionStmt;
import com.ibm.etools.cobol.application.model.cobol.CicsIgnoreConditionStmt;
import com.ibm.etools.cobol.application.model.cobol.CicsInputMessageClause;
import com.ibm.etools.cobol.application.model.cobol.CicsIntervalClause;
import com.ibm.etools.cobol.application.model.cobol.CicsIntoClause;
import com.ibm.etools.cobol.application.model.cobol.CicsLinkStmt;
import com.ibm.etools.cobol.application.model.cobol.CicsLoadStmt;
import com.ibm.etools.cobol.application.model.cobol.CicsPopHandleStmt;
import com.ibm.etools.cobol.application.model.cobol.CicsPushHandleStmt;
import com.ibm.etools.cobol.application.model.cobol.CicsReadNextStmt;
import com.ibm.etools.cobol.application.model.cobol.CicsReadPrevStmt;
import com.ibm.etools.cobol.application.model.cobol.CicsReadQTDStmt;
import com.ibm.etools.cobol.application.model.cobol.CicsReadQTSStmt;
import com.ibm.etools.cobol.application.model.cobol.CicsReadStmt;
import com.ibm.etools.cobol.application.model.cobol.CicsReadUpdateClause;
import com.ibm.etools.cobol.application.model.cobol.CicsReceiveMapFromClause;
import com.ibm.etools.cobol.application.model.cobol.CicsReceiveMapStmt;
import com.ibm.etools.cobol.application.model.cobol.CicsReceiveMapTerminalClause;
import com.ibm.etools.cobol.application.model.cobol.CicsReleaseStmt;
import com.ibm.etools.cobol.application.model.cobol.CicsResetBrStmt;
import com.ibm.etools.cobol.application.model.cobol.CicsRetrieveStmt;
import com.ibm.etools.cobol.application.model.cobol.CicsReturnStmt;
import com.ibm.etools.cobol.application.model.cobol.CicsReturnTransactionIdClause;
import com.ibm.etools.cobol.application.model.cobol.CicsRewriteStmt;
import com.ibm.etools.cobol.application.model.cobol.CicsSendMapCursorClause;
import com.ibm.etools.cobol.application.model.cobol.CicsSendMapStmt;
import com.ibm.etools.cobol.application.model.cobol.CicsSendTextStmt;
import com.ibm.etools.cobol.application.model.cobol.CicsSetClause;
import com.ibm.etools.cobol.application.model.cobol.CicsStartBrStmt;
import com.ibm.etools.cobol.application.model.cobol.CicsStartFromClause;
import com.ibm.etools.cobol.application.model.cobol.CicsStartStmt;

/**
 * This abstract class visits COBOL model objects. By default each visit
 * method reports itself through unimplementedVisitor and returns true.
 */
public abstract class AbstractCOBOLVisitor implements ICOBOLVisitor {

	@Override
	public boolean visit(AcceptDataTransferStmt n) {
		this.unimplementedVisitor("visit(AcceptDataTransferStmt)"); //$NON-NLS-1$
		return true;
	}

	@Override
	public boolean visit(AcceptSystemInfoTransferStmt n) {
		this.unimplementedVisitor("visit(AcceptSystemInfoTransferStmt)"); //$NON-NLS-1$
		return true;
	}

	@Override
	public boolean visit(ActualParameter n) {
		this.unimplementedVisitor("visit(ActualParameter)"); //$NON-NLS-1$
		return true;
	}

	@Override
	public boolean visit(AddCorrStmt n) {
		this.unimplementedVisitor("visit(AddCorrStmt)"); //$NON-NLS-1$
		return true;
	}

	@Override
	@Deprecated
	public boolean visit(AddressingItem n) {
		this.unimplementedVisitor("visit(AddressingItem)"); //$NON-NLS-1$
		return true;
	}

	@Override
	public boolean visit(AddressOf n) {
		this.unimplementedVisitor("visit(AddressOf)"); //$NON-NLS-1$
		return true;
	}

	@Override
	public boolean visit(AddToGivingStmt n) {
		this.unimplementedVisitor("visit(AddToGivingStmt)"); //$NON-NLS-1$
		return true;
	}

	@Override
	public boolean visit(AddToStmt n) {
		this.unimplementedVisitor("visit(AddToStmt)"); //$NON-NLS-1$
		return true;
	}

	@Override
	public boolean visit(AllocateStmt n) {
		this.unimplementedVisitor("visit(AllocateStmt)"); //$NON-NLS-1$
		return true;
	}

	@Override
	public boolean visit(AllSubscript n) {
		this.unimplementedVisitor("visit(AllSubscript)"); //$NON-NLS-1$
		return true;
	}

	@Override
	public boolean visit(Alphabet n) {
		this.unimplementedVisitor("visit(Alphabet)"); //$NON-NLS-1$
		return true;
	}

	@Override
	public boolean visit(AlphabeticItem n) {
		this.unimplementedVisitor("visit(AlphabeticItem)"); //$NON-NLS-1$
		return true;
	}

	@Override
	public boolean visit(AlphaNumericEditedItem n) {
		this.unimplementedVisitor("visit(AlphaNumericEditedItem)"); //$NON-NLS-1$
		return true;
	}

	@Override
	public boolean visit(AlphaNumericItem n) {
		this.unimplementedVisitor("visit(AlphaNumericItem)"); //$NON-NLS-1$
		return true;
	}

	@Override
	public boolean visit(AlterClause n) {
		this.unimplementedVisitor("visit(AlterClause)"); //$NON-NLS-1$
		return true;
	}

	@Override
	public boolean visit(AlternateKeyClause n) {
		this.unimplementedVisitor("visit(AlternateKeyClause)"); //$NON-NLS-1$
		return true;
	}

	@Override
	public boolean visit(AlterStmt n) {
		this.unimplementedVisitor("visit(AlterStmt)"); //$NON-NLS-1$
		return true;
	}

	@Override
	public boolean visit(ArithOperand n) {
		this.unimplementedVisitor("visit(ArithOperand)"); //$NON-NLS-1$
		return true;
	}

	@Override
	public boolean visit(BinarySearchStmt n) {
		this.unimplementedVisitor("visit(BinarySearchStmt)"); //$NON-NLS-1$
		return true;
	}

	@Override
	public boolean visit(Branch n) {
		this.unimplementedVisitor("visit(Branch)"); //$NON-NLS-1$
		return true;
	}

	@Override
	public boolean visit(CallStmt n) {
		this.unimplementedVisitor("visit(CallStmt)"); //$NON-NLS-1$
		return true;
	}

	@Override
	public boolean visit(CancelStmt n) {
		this.unimplementedVisitor("visit(CancelStmt)"); //$NON-NLS-1$
		return true;
	}

	@Override
	public boolean visit(CicsAbendStmt n) {
		this.unimplementedVisitor("visit(CicsAbendStmt)"); //$NON-NLS-1$
		return true;
	}

	@Override
	public boolean visit(CicsAddressSetStmt n) {
		this.unimplementedVisitor("visit(CicsAddressSetStmt)"); //$NON-NLS-1$
		return true;
	}

	@Override
	public boolean visit(CicsAddressStmt n) {
		this.unimplementedVisitor("visit(CicsAddressStmt)"); //$NON-NLS-1$
		return true;
	}

	@Override
	public boolean visit(CicsAfterClause n) {
		this.unimplementedVisitor("visit(CicsAfterClause)"); //$NON-NLS-1$
		return true;
	}

	@Override
	public boolean visit(CicsAskTimeStmt n) {
		this.unimplementedVisitor("visit(CicsAskTimeStmt)"); //$NON-NLS-1$
		return true;
	}

	@Override
	public boolean visit(CicsAssignClause n) {
		this.unimplementedVisitor("visit(CicsAssignClause)"); //$NON-NLS-1$
		return true;
	}

	@Override
	public boolean visit(CicsAssignStmt n) {
		this.unimplementedVisitor("visit(CicsAssignStmt)"); //$NON-NLS-1$
		return true;
	}

	@Override
	public boolean visit(CicsAtClause n) {
		this.unimplementedVisitor("visit(CicsAtClause)"); //$NON-NLS-1$
		return true;
	}

	@Override
	public boolean visit(CicsBifDeeditStmt n) {
		this.unimplementedVisitor("visit(CicsBifDeeditStmt)"); //$NON-NLS-1$
		return true;
	}

	@Override
	public boolean visit(CicsCommunicationAreaClause n) {
		this.unimplementedVisitor("visit(CicsCommunicationAreaClause)"); //$NON-NLS-1$
		return true;
	}

	@Override
	public boolean visit(CicsDelayStmt n) {
		this.unimplementedVisitor("visit(CicsDelayStmt)"); //$NON-NLS-1$
		return true;
	}

	@Override
	public boolean visit(CicsDeleteKeyLengthClause n) {
		this.unimplementedVisitor("visit(CicsDeleteKeyLengthClause)"); //$NON-NLS-1$
		return true;
	}

	@Override
	public boolean visit(CicsDeleteQTDStmt n) {
		this.unimplementedVisitor("visit(CicsDeleteQTDStmt)"); //$NON-NLS-1$
		return true;
	}

	@Override
	public boolean visit(CicsDeleteQTSStmt n) {
		this.unimplementedVisitor("visit(CicsDeleteQTSStmt)"); //$NON-NLS-1$
		return true;
	}

	@Override
	public boolean visit(CicsDeleteRIDFLDClause n) {
		this.unimplementedVisitor("visit(CicsDeleteRIDFldClause)"); //$NON-NLS-1$
		return true;
	}

	@Override
	public boolean visit(CicsDeleteStmt n) {
		this.unimplementedVisitor("visit(CicsDeleteStmt)"); //$NON-NLS-1$
		return true;
	}

	@Override
	public boolean visit(CicsDeleteTokenClause n) {
		this.unimplementedVisitor("visit(CicsDeleteTokenClause)"); //$NON-NLS-1$
		return true;
	}

	@Override
	public boolean visit(CicsDumpTransactionFromClause n) {
		this.unimplementedVisitor("visit(CicsDumpTransactionFromClause)"); //$NON-NLS-1$
		return true;
	}

	@Override
	public boolean visit(CicsDumpTransactionSegmentListClause n) {
		this.unimplementedVisitor("visit(CicsDumpTransactionSegmentListClause)"); //$NON-NLS-1$
		return true;
	}

	@Override
	public boolean visit(CicsDumpTransactionStmt n) {
		this.unimplementedVisitor("visit(CicsDumpTransactionStmt)"); //$NON-NLS-1$
		return true;
	}

	@Override
	public boolean visit(CicsEndBrStmt n) {
		this.unimplementedVisitor("visit(CicsEndBrStmt)"); //$NON-NLS-1$
		return true;
	}

	@Override
	public boolean visit(CicsFileBrowseKeyLengthClause n) {
		this.unimplementedVisitor("visit(CicsFileBrowseKeyLengthClause)"); //$NON-NLS-1$
		return true;
	}

	@Override
	public boolean visit(CicsForClause n) {
		this.unimplementedVisitor("visit(CicsForClause)"); //$NON-NLS-1$
		return true;
	}

	@Override
	public boolean visit(CicsFormatTimeDateSeparatorClause n) {
		this.unimplementedVisitor("visit(CicsFormatTimeDateSeparatorClause)"); //$NON-NLS-1$
		return true;
	}

	@Override
	public boolean visit(CicsFormatTimeStmt n) {
		this.unimplementedVisitor("visit(CicsFormatTimeStmt)"); //$NON-NLS-1$
		return true;
	}

	@Override
	public boolean visit(CicsFormatTimeTimeClause n) {
		this.unimplementedVisitor("visit(CicsFormatTimeTimeClause)"); //$NON-NLS-1$
		return true;
	}

	@Override
	public boolean visit(CicsFormatTimeTimeSeparatorClause n) {
		this.unimplementedVisitor("visit(CicsFormatTimeTimeSeparatorClause)"); //$NON-NLS-1$
		return true;
	}

	@Override
	public boolean visit(CicsFreeMainStmt n) {
		this.unimplementedVisitor("visit(CicsFreeMainStmt)"); //$NON-NLS-1$
		return true;
	}

	@Override
	public boolean visit(CicsGetMainStmt n) {
		this.unimplementedVisitor("visit(CicsGetMainStmt)"); //$NON-NLS-1$
		return true;
	}

	@Override
	public boolean visit(CicsHandleAbendStmt n) {
		this.unimplementedVisitor("visit(CicsHandleAbendStmt)"); //$NON-NLS-1$
		return true;
	}

	@Override
	public boolean visit(CicsHandleAidClause n) {
		this.unimplementedVisitor("visit(CicsHandleAidClause)"); //$NON-NLS-1$
		return true;
	}

	@Override
	public boolean visit(CicsHandleAidStmt n) {
		this.unimplementedVisitor("visit(CicsHandleAidStmt)"); //$NON-NLS-1$
		return true;
	}

	@Override
	public boolean visit(CicsHandleConditionClause n) {
		this.unimplementedVisitor("visit(CicsHandleConditionClause)"); //$NON-NLS-1$
		return true;
	}

	@Override
	public boolean visit(CicsHandleConditionStmt n) {
		this.unimplementedVisitor("visit(CicsHandleConditionStmt)"); //$NON-NLS-1$
		return true;
	}

	@Override
	public boolean visit(CicsIgnoreConditionStmt n) {
		this.unimplementedVisitor("visit(CicsIgnoreConditionStmt)"); //$NON-NLS-1$
		return true;
	}

	@Override
	public boolean visit(CicsInputMessageClause n) {
		this.unimplementedVisitor("visit(CicsInputMessageClause)"); //$NON-NLS-1$
		return true;
	}

	@Override
	public boolean visit(CicsIntervalClause n) {
		this.unimplementedVisitor("visit(CicsIntervalClause)"); //$NON-NLS-1$
		return true;
	}

	@Override
	public boolean visit(CicsIntoClause n) {
		this.unimplementedVisitor("visit(CicsIntoClause)"); //$NON-NLS-1$
		return true;
	}

	@Override
	public boolean visit(CicsLinkStmt n) {
		this.unimplementedVisitor("visit(CicsLinkStmt)"); //$NON-NLS-1$
		return true;
	}

	@Override
	public boolean visit(CicsLoadStmt n) {
		this.unimplementedVisitor("visit(CicsLoadStmt)"); //$NON-NLS-1$
		return true;
	}

	@Override
	public boolean visit(CicsPopHandleStmt n) {
		this.unimplementedVisitor("visit(CicsPopHandleStmt)"); //$NON-NLS-1$
		return true;
	}

	@Override
	public boolean visit(CicsPushHandleStmt n) {
		this.unimplementedVisitor("visit(CicsPushHandleStmt)"); //$NON-NLS-1$
		return true;
	}

	@Override
	public boolean visit(CicsReadNextStmt n) {
		this.unimplementedVisitor("visit(CicsReadNextStmt)"); //$NON-NLS-1$
		return true;
	}

	@Override
	public boolean visit(CicsReadPrevStmt n) {
		this.unimplementedVisitor("visit(CicsReadPrevStmt)"); //$NON-NLS-1$
		return true;
	}

	@Override
	public boolean visit(CicsReadQTDStmt n) {
		this.unimplementedVisitor("visit(CicsReadQTDStmt)"); //$NON-NLS-1$
		return true;
	}

	@Override
	public boolean visit(CicsReadQTSStmt n) {
		this.unimplementedVisitor("visit(CicsReadQTSStmt)"); //$NON-NLS-1$
		return true;
	}

	@Override
	public boolean visit(CicsReadStmt n) {
		this.unimplementedVisitor("visit(CicsReadStmt)"); //$NON-NLS-1$
		return true;
	}

	@Override
	public boolean visit(CicsReadUpdateClause n) {
		this.unimplementedVisitor("visit(CicsReadUpdateClause)"); //$NON-NLS-1$
		return true;
	}

	@Override
	public boolean visit(CicsReceiveMapFromClause n) {
		this.unimplementedVisitor("visit(CicsReceiveMapFromClause)"); //$NON-NLS-1$
		return true;
	}

	@Override
	public boolean visit(CicsReceiveMapStmt n) {
		this.unimplementedVisitor("visit(CicsReceiveMapStmt)"); //$NON-NLS-1$
		return true;
	}

	@Override
	public boolean visit(CicsReceiveMapTerminalClause n) {
		this.unimplementedVisitor("visit(CicsReceiveMapTerminalClause)"); //$NON-NLS-1$
		return true;
	}

	@Override
	public boolean visit(CicsReleaseStmt n) {
		this.unimplementedVisitor("visit(CicsReleaseStmt)"); //$NON-NLS-1$
		return true;
	}

	@Override
	public boolean visit(CicsResetBrStmt n) {
		this.unimplementedVisitor("visit(CicsResetBrStmt)"); //$NON-NLS-1$
		return true;
	}

	@Override
	public boolean visit(CicsRetrieveStmt n) {
		this.unimplementedVisitor("visit(CicsRetrieveStmt)"); //$NON-NLS-1$
		return true;
	}

	@Override
	public boolean visit(CicsReturnStmt n) {
		this.unimplementedVisitor("visit(CicsReturnStmt)"); //$NON-NLS-1$
		return true;
	}

	@Override
	public boolean visit(CicsReturnTransactionIdClause n) {
		this.unimplementedVisitor("visit(CicsReturnTransactionIdClause)"); //$NON-NLS-1$
		return true;
	}

	@Override
	public boolean visit(CicsRewriteStmt n) {
		this.unimplementedVisitor("visit(CicsRewriteStmt)"); //$NON-NLS-1$
		return true;
	}

	@Override
	public boolean visit(CicsSendMapCursorClause n) {
		this.unimplementedVisitor("visit(CicsSendMapCursorClause)"); //$NON-NLS-1$
		return true;
	}

	@Override
	public boolean visit(CicsSendMapStmt n) {
		this.unimplementedVisitor("visit(CicsSendMapStmt)"); //$NON-NLS-1$
		return true;
	}

	@Override
	public boolean visit(CicsSendTextStmt n) {
		this.unimplementedVisitor("visit(CicsSendTextStmt)"); //$NON-NLS-1$
		return true;
	}

	@Override
	public boolean visit(CicsSetClause n) {
		this.unimplementedVisitor("visit(CicsSetClause)"); //$NON-NLS-1$
		return true;
	}

	@Override
	public boolean visit(CicsStartBrStmt n) {
		this.unimplementedVisitor("visit(CicsStartBrStmt)"); //$NON-NLS-1$
		return true;
	}

	@Override
	public boolean visit(CicsStartFromClause n) {
		this.unimplementedVisitor("visit(CicsStartFromClause)"); //$NON-NLS-1$
		return true;
	}

	@Override
	public boolean visit(CicsStartStmt n) {
		this.unimplementedVisitor("visit(CicsStartStmt)"); //$NON-NLS-1$
		return true;
	}

}
