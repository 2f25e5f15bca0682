# Stand-in for BEAM's GCC C++ compiler configuration: what the GCC C++ compiler predefines.
set beam::compiler::cpp::predefined_macro(__GNUC__) {4}
set beam::compiler::cpp::predefined_macro(__cplusplus) {201103L}
set beam::compiler::cpp::predefined_macro(__linux__) {1}
