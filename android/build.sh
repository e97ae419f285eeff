#!/usr/bin/env bash
# Run by Maven in generate-sources, after the AARs are copied to target/aars/<scope>/.
# Unpacks each AAR's classes (test-scope ones for the tests only), then has Debian's aapt compile
# the app's and the libraries' resources into R.java and the resource apk that Robolectric reads.
set -euo pipefail
target=target
framework=/usr/share/android-framework-res/framework-res.apk
res_args=() packages=()
mkdir -p "$target/classes" "$target/test-classes/com/android/tools" "$target/generated-sources/r"
for aar in "$target"/aars/*/*.aar; do
    scope=$(basename "$(dirname "$aar")")
    dir="$target/aar/$(basename "$aar" .aar)"
    rm -rf "$dir" && mkdir -p "$dir" && unzip -qo "$aar" -d "$dir"
    classes="$target/classes"
    [ "$scope" = test ] && classes="$target/test-classes"
    for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
        [ -f "$jar" ] && unzip -qo "$jar" -d "$classes"
    done
    [ "$scope" = test ] && continue
    [ -d "$dir/res" ] && res_args+=(-S "$dir/res")
    if [ -s "$dir/R.txt" ]; then
        packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)")
    fi
done
extra=$(IFS=:; echo "${packages[*]}")
assets=()
[ -d src/main/assets ] && assets=(-A src/main/assets)
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -I "$framework" \
    -S src/main/res "${res_args[@]}" "${assets[@]}" -F "$target/resources.ap_" \
    -J "$target/generated-sources/r" ${extra:+--extra-packages "$extra"}
cat > "$target/test-classes/com/android/tools/test_config.properties" <<EOF
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$PWD/$target/resources.ap_
android_custom_package=cyriza.screenmirroring
EOF
