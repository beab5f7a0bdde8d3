package com.mivivex.logic_proofstruetables

/**
 * One line of text, the element type of StatementProofSearch's saved textLi list.
 */
class TextLine
