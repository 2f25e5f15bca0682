# Stand-in for BEAM's VisualAge C compiler configuration: what the VisualAge C compiler predefines.
set beam::compiler::c::predefined_macro(__IBMC__) {600}
set beam::compiler::c::predefined_macro(__STDC__) {1}
