# Stand-in for BEAM's GCC C compiler configuration: what the GCC C compiler predefines.
set beam::compiler::c::predefined_macro(__GNUC__) {4}
set beam::compiler::c::predefined_macro(__STDC__) {1}
set beam::compiler::c::predefined_macro(__linux__) {1}
